package com.aldevia.superslots777.purchase;

// in-app billing helper: nothing in the game starts a purchase yet
public class IabHelper {
}
