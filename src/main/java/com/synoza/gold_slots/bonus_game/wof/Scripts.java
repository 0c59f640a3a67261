/*
 * Holds fixed prize scripts for the wheel. GetRandomScript picks one at random and turns its
 * entries into WOF_Prize objects.
 */
package com.synoza.gold_slots.bonus_game.wof;

import java.util.Random;

public class Scripts {
	public static final int CHERRY_25 = 0;
	public static final int APPLE_25 = 1;
	public static final int LEMON_50 = 2;
	public static final int COCONUT_50 = 3;
	public static final int MELON_75 = 4;
	public static final int GRAPES_75 = 5;
	
	/**
	 * The second script is zero-filled, so both of its entries select index 0.
	 */
	private static int[][] scripts = new int[][] {{LEMON_50, LEMON_50}, new int[2]};
	/**
	 * Script entries are used as positions in this array, not matched against each prize's id.
	 */
	private WOF_Prize[] prizes = new WOF_Prize[] {
			new WOF_Prize(CHERRY_25, 25, 0),
			new WOF_Prize(APPLE_25, 25, 45),
			new WOF_Prize(LEMON_50, 50, 90),
			new WOF_Prize(MELON_75, 75, 135),
			new WOF_Prize(GRAPES_75, 75, 270),
			new WOF_Prize(COCONUT_50, 50, 315),
	};
	
	/**
	 * For example, the first script yields two copies of the 50 prize at angle 90. A new array is
	 * built on each call.
	 */
	public WOF_Prize[] GetRandomScript() {
		final Random random = new Random();
		final int idx = random.nextInt(scripts.length);
		final WOF_Prize[] prizes = new WOF_Prize[scripts[idx].length];
		for(int i = 0; i < prizes.length; ++i) {
			prizes[i] = this.prizes[scripts[idx][i]];
		}
		return prizes;
	}
}
