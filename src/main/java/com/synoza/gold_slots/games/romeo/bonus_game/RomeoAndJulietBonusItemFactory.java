/*
 * Lets shared bonus-game code create Romeo tiles through BonusItemFactory; each Create call
 * returns a new RomeoAndJulietBonusItem.
 */
package com.synoza.gold_slots.games.romeo.bonus_game;

import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.bonus_game.BonusItemFactory;

public class RomeoAndJulietBonusItemFactory implements BonusItemFactory {
    @Override
    public BonusItem Create() {

        return new RomeoAndJulietBonusItem();
    }
}
