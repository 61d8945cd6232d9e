package com.aldevia.superslots777.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.aldevia.superslots777.gold.GoldType;

public class Constants {

	// the reel: ten positions holding six symbols, the rarer ones paying more
	public static final List<GoldType> ITEMS = new ArrayList<GoldType>(Arrays.asList(
			GoldType.JACKPOT, GoldType.SEVEN, GoldType.DOLLAR, GoldType.BELL, GoldType.BELL,
			GoldType.BAR, GoldType.BAR, GoldType.CHERRY, GoldType.CHERRY, GoldType.CHERRY));

	// shuffles the reel, once per launch
	public static void shuffelItems() {
		Collections.shuffle(ITEMS);
	}
}
