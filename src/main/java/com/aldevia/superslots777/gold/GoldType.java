package com.aldevia.superslots777.gold;

// the reel's symbols, then the cherry results
public enum GoldType {
	JACKPOT, SEVEN, DOLLAR, CHERRY, BELL, BAR, ANY_TWO_CHERRY, ANY_ONE_CHERRY
}
