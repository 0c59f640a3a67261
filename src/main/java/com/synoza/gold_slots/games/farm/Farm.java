/*
 * Runs the Vegetables game with the games/farm resource path and two numeric settings.
 */
package com.synoza.gold_slots.games.farm;

import com.synoza.gold_slots.games.vegetables.Vegetables;

public class Farm extends Vegetables {

	public Farm() {
		super("games/farm", 10, 2);
	}
}
