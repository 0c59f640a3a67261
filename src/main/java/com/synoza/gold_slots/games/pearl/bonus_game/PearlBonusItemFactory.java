/*
 * Lets shared bonus-game code create pearl tiles through BonusItemFactory; each Create call
 * returns a new PearlBonusItem.
 */
package com.synoza.gold_slots.games.pearl.bonus_game;

import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.bonus_game.BonusItemFactory;

public class PearlBonusItemFactory implements BonusItemFactory {
    @Override
    public BonusItem Create() {

        return new PearlBonusItem();
    }
}
