/*
 * Supplies the payout table for the wanted game. It holds ten hashtables, one per alphabet
 * position, and each maps a count of matching symbols to a prize.
 */
package com.synoza.gold_slots.games.wanted;

import com.synoza.gold_slots.games.patterns.LinePatterns;

import java.util.Hashtable;

public class WantedLinePatterns extends LinePatterns {

	public WantedLinePatterns(char alphabet[], char wild, char nonWildSymbols[], char bonus, char scatter) {
		super(alphabet, wild, nonWildSymbols, bonus, scatter, 2);
	}

	@Override
	protected void SetPrizes() {
		// Ten matches the ten-character alphabet built in Wanted, and the indexes follow that
		// order.
		for (int i = 0; i < 10; i++)
			prizes[i] = new Hashtable<Integer, Integer>();

		prizes[0].put(3, 3);
		prizes[0].put(4, 10);
		prizes[0].put(5, 60);

		prizes[1].put(3, 5);
		prizes[1].put(4, 20);
		prizes[1].put(5, 80);

		prizes[2].put(3, 10);
		prizes[2].put(4, 40);
		prizes[2].put(5, 100);

		prizes[3].put(3, 15);
		prizes[3].put(4, 60);
		prizes[3].put(5, 200);

		prizes[4].put(3, 25);
		prizes[4].put(4, 100);
		prizes[4].put(5, 500);

		prizes[5].put(3, 40);
		prizes[5].put(4, 200);
		prizes[5].put(5, 1000);

		prizes[6].put(3, 60);
		prizes[6].put(4, 500);
		prizes[6].put(5, 5000);

		prizes[7].put(3, 100);
		prizes[7].put(4, 700);
		prizes[7].put(5, 7000);

		prizes[8].put(3, 200);
		prizes[8].put(4, 1000);
		prizes[8].put(5, 10000);

		// Only the scatter table has a key for two symbols. The other tables start at three, so a
		// pair of any other symbol finds no prize.
		prizes[9].put(2, 2);
		prizes[9].put(3, 5);
		prizes[9].put(4, 20);
		prizes[9].put(5, 40);
	}

}
