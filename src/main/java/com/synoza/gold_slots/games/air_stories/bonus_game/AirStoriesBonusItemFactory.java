/*
 * Returns a new AirStoriesBonusItem on every Create call, for code that builds bonus items through
 * BonusItemFactory.
 */
package com.synoza.gold_slots.games.air_stories.bonus_game;

import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.bonus_game.BonusItemFactory;

public class AirStoriesBonusItemFactory implements BonusItemFactory {

    @Override
    public BonusItem Create() {
        return new AirStoriesBonusItem();
    }
}
