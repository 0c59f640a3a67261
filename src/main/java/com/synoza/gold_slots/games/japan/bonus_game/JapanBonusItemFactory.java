/*
 * Each Create call returns a new JapanBonusItem, so no two bonus cells share state.
 */
package com.synoza.gold_slots.games.japan.bonus_game;

import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.bonus_game.BonusItemFactory;

public class JapanBonusItemFactory implements BonusItemFactory {

	@Override
	public BonusItem Create() {
		return new JapanBonusItem();
	}

}
