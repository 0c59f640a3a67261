package com.synoza.gold_slots.bonus_game.wof;

import java.util.Random;

/**
 * Holds a WOF_Prize array set through SetPrizes, and reports lastPrize, which starts at 0, through
 * GetLastPrize.
 */
public class WOF_Logic {
	/**
	 * Null until SetPrizes is called.
	 */
	private WOF_Prize[] prizes = null;
	private final Random random = new Random();
	private int lastPrize = 0;
	
	public void SetPrizes(WOF_Prize[] prizes) {
		this.prizes = prizes;
	}

	public int GetLastPrize() {
		return lastPrize;
	}

	public static void Test() {
	}
}
