/*
 * Runs the Vegetables slot on the games/pearl pack with 15 free spins and multiplier 3, and
 * replaces the default bonus game.
 */
package com.synoza.gold_slots.games.pearl;

import com.synoza.gold_slots.bonus_game.BonusGame_2;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.gold_slots.games.pearl.bonus_game.PearlBonusItemFactory;
import com.synoza.gold_slots.games.vegetables.Vegetables;

public class Pearl extends Vegetables {

	public Pearl() {
		super("games/pearl", 15, 3);
	}

	/**
	 * CreateBonus runs from the Vegetables constructor, so it builds a three-item BonusGame_2
	 * using only its pack argument and no Pearl fields.
	 */
	@Override
	protected IBonusGame CreateBonus(String pack) {
		// One x and y pair per item, three pairs to match the item count 3.
		float[] xs = new float[] {28f, 133.5f, 237f};
		float[] ys = new float[] {40f, 40f, 40f};
		return new BonusGame_2(3, xs, ys, new PearlBonusItemFactory(), this, pack);
	}
}
