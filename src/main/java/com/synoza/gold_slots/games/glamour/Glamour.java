/*
 * Runs the Vegetables slot on the games/glamour pack, with the Vegetables defaults of 10 free
 * spins and multiplier 2.
 */
package com.synoza.gold_slots.games.glamour;

import com.synoza.gold_slots.games.vegetables.Vegetables;

public class Glamour extends Vegetables {

	public Glamour() {
		super("games/glamour", 10, 2);
	}
}
