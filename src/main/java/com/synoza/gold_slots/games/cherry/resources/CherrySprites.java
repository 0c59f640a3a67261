/*
 * Collects the cherry game's sprite names as public string constants for the wheel parts and the
 * symbols.
 */
package com.synoza.gold_slots.games.cherry.resources;

public class CherrySprites {
	/**
	 * One statement declares every constant, so listing order has no effect.
	 */
	public final static String 
			WHEEL_START_BUTTON = "wheel-start-button",
			WHEEL_ARROW = "wheel-arrow",
			WHEEL = "wheel",

			SYM_1 = "sym-1",
			SYM_2 = "sym-2",

			
			SYM_4 = "sym-4",
			SYM_3 = "sym-3",
			SYM_S = "sym-s",
			SYM_W = "sym-w",
			
			SYM_7 = "sym-7",
			SYM_6 = "sym-6",
			SYM_5 = "sym-5",

			SYM_8 = "sym-8",
			
			SYM_B = "sym-b";

	
}
