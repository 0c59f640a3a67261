/*
 * Returns a new GreeceBonusItem on every Create call, so each bonus slot built by BonusGame_2 gets
 * its own item state.
 */
package com.synoza.gold_slots.games.greece.bonus_game;

import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.bonus_game.BonusItemFactory;

public class GreeceBonusItemFactory implements BonusItemFactory {
	@Override
	public BonusItem Create() {
		return new GreeceBonusItem();
	}
}
