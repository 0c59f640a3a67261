/*
 * Names the sound effects by key and groups the slot-screen sounds into one list.
 */
package com.synoza.resource;

public class Sounds
{
	public static final String BET = "bet";
	public static final String BONUS_LOSS = "bonus-loss";
	public static final String BONUS_WON = "bonus-won";
	public static final String LINES = "lines";
	public static final String RISK = "risk";
	public static final String SPIN_START = "spin_start";
	public static final String SPIN_STOP = "spin_stop";
	public static final String WINNING_LINES = "winning-lines";
	public static final String ACHIEVMENT = "achievment";
	
	/**
	 * Holds all nine names declared above, in a different order from the declarations, so any code
	 * that walks this array sees that order.
	 */
	public static final String[] slot = {
		Sounds.SPIN_START, Sounds.SPIN_STOP, Sounds.LINES,
		Sounds.BET, Sounds.BONUS_LOSS, Sounds.BONUS_WON,
		Sounds.ACHIEVMENT, Sounds.WINNING_LINES, Sounds.RISK
	};
}
