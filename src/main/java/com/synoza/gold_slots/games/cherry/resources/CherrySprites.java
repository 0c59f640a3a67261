package com.synoza.gold_slots.games.cherry.resources;

public class CherrySprites {
	public final static String 
			WHEEL_START_BUTTON = "wheel-start-button",
			WHEEL_ARROW = "wheel-arrow",
			WHEEL = "wheel",

			SYM_1 = "",
			SYM_2 = "",

			
			SYM_4 = "",
			SYM_3 = "",
			SYM_S = "",
			SYM_W = "",
			
			SYM_7 = "",
			SYM_6 = "",
			SYM_5 = "",

			SYM_8 = "",
			
			SYM_B = "";

	
}
