/*
 * Holds a fixed table of wheel scripts and returns one at random to FruitsBonusGame.Start. Each
 * script is an array of Rpoint values. Throughout the table each first argument comes with the
 * same second argument: 45 with 5, 90 with 75, 135 with 10, 225 with 50, 270 with 25 and 315 with
 * 15.
 */
package com.synoza.gold_slots.games.fruits.bonus_game;

import com.synoza.gold_slots.bonus_game.great_slots_wof.Rpoint;

import java.util.Random;

public class Scripts {
	
	/**
	 * There are 33 entries: 27 scripts of two or three points and six single-point scripts.
	 * Selection is uniform, so repeating an entry or adding one changes the odds of that outcome.
	 */
	private static Rpoint[][] scripts =
		{
			// scripts 
			{ new Rpoint( 45, 5, 0 ), 		new Rpoint( 90, 75, 0 ) },
			{ new Rpoint( 135, 10, 0 ),	new Rpoint( 315, 15, 0 ),  new Rpoint( 270, 25, 0 ) },
			{ new Rpoint( 90, 75, 0 ), 	new Rpoint( 270, 25, 0 ) },
			{ new Rpoint( 225, 50, 0 ), 	new Rpoint( 45, 5, 0 ) },
			{ new Rpoint( 315, 15, 0 ), 	new Rpoint( 225, 50, 0 ) },
			{ new Rpoint( 225, 50, 0 ), 	new Rpoint( 135, 10, 0 ) },
			{ new Rpoint( 270, 25, 0 ),	new Rpoint( 315, 15, 0 ) },
			{ new Rpoint( 45, 5, 0 ),		new Rpoint( 225, 50, 0 ) },
			{ new Rpoint( 45, 5, 0 ), 		new Rpoint( 135, 10, 0 ) },
			{ new Rpoint( 45, 5, 0 ), 		new Rpoint( 270, 25, 0 ) },
			{ new Rpoint( 45, 5, 0 ), 		new Rpoint( 315, 15, 0 ) },
			{ new Rpoint( 90, 75, 0 ), 	new Rpoint( 225, 50, 0 ) },
			{ new Rpoint( 90, 75, 0 ), 	new Rpoint( 135, 10, 0 ) },
			{ new Rpoint( 90, 75, 0 ), 	new Rpoint( 315, 15, 0 ) },
			{ new Rpoint( 90, 75, 0 ), 	new Rpoint( 90, 75, 0 ) },
			{ new Rpoint( 225, 50, 0 ), 	new Rpoint( 270, 25, 0 ) },
			{ new Rpoint( 225, 50, 0 ), 	new Rpoint( 315, 15, 0 ) },
			{ new Rpoint( 225, 50, 0 ), 	new Rpoint( 225, 50, 0 ) },
			{ new Rpoint( 135, 10, 0 ),	new Rpoint( 270, 25, 0 ) },
			{ new Rpoint( 135, 10, 0 ),	new Rpoint( 315, 15, 0 ) },
			{ new Rpoint( 135, 10, 0 ),	new Rpoint( 135, 10, 0 ), new Rpoint( 135, 10, 0 ) },
			{ new Rpoint( 45, 5, 0 ),		new Rpoint( 90, 75, 0 ), new Rpoint( 225, 50, 0 ) },
			{ new Rpoint( 90, 75, 0 ),		new Rpoint( 45, 5, 0 ), new Rpoint( 225, 50, 0 ) },
			{ new Rpoint( 225, 50, 0 ),	new Rpoint( 45, 5, 0 ), new Rpoint( 90, 75, 0 ) },			
			{ new Rpoint( 135, 10, 0 ),	new Rpoint( 270, 25, 0 ), new Rpoint( 315, 15, 0 ) },			
			{ new Rpoint( 45, 5, 0 ),	new Rpoint( 225, 50, 0 ), new Rpoint( 270, 25, 0 ) },		
			{ new Rpoint( 90, 75, 0 ),	new Rpoint( 135, 10, 0 ), new Rpoint( 315, 15, 0 ) },
			
			// single prizes
			{ new Rpoint( 45, 5, 0 ) },
			{ new Rpoint( 90, 75, 0 ) },
			{ new Rpoint( 135, 10, 0 ) },
			{ new Rpoint( 225, 50, 0 ) },
			{ new Rpoint( 270, 25, 0 ) },
			{ new Rpoint( 315, 15, 0 ) },
			
		};
	
		public static Rpoint[] GetRandomScript() { 
			// A new Random is made on each call, and nextInt over 33 entries gives each one a
			// chance of 1/33. The returned array is the shared table row itself, so changing its
			// elements would affect later picks.
			int idx = new Random().nextInt( scripts.length );
			return scripts[ idx ];
	}

}
