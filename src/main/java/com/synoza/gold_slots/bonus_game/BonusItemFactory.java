/*
 * Makes one bonus item per slot; the scenes call Create itemsNum times.
 */
package com.synoza.gold_slots.bonus_game;

public interface BonusItemFactory {

	BonusItem Create();
}
