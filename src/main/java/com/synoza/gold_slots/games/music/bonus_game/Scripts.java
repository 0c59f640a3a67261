/*
 * Holds a fixed table of rotation scripts for the music bonus wheel and returns one of them at
 * random.
 */
package com.synoza.gold_slots.games.music.bonus_game;

import com.synoza.gold_slots.bonus_game.great_slots_wof.Rpoint;

import java.util.Random;

public class Scripts 
{
	/**
	 * Each row is one script of one to three Rpoint entries. In the whole table only the first
	 * argument varies, taking 45, 90, 135, 225, 270 or 315, while the other two are always 25 and
	 * 0. Rows 15, 18 and 21 repeat a single entry, and rows 28 to 33 hold one entry each.
	 */
	private static Rpoint[][] scripts = {
		{ //1
			new Rpoint(45, 25, 0),
			new Rpoint(90, 25, 0)
		},
		{ //2
			new Rpoint(135, 25, 0),
			new Rpoint(315, 25, 0),
			new Rpoint(270, 25, 0)
		},
		{ //3
			new Rpoint(90, 25, 0),
			new Rpoint(270, 25, 0)
		},
		{ //4
			new Rpoint(225, 25, 0),
			new Rpoint(45, 25, 0)
		},
		{ //5
			new Rpoint(315, 25, 0),
			new Rpoint(225, 25, 0)
		},
		{ //6
			new Rpoint(225, 25, 0),
			new Rpoint(135, 25, 0)
		},
		{ //7
			new Rpoint(270, 25, 0),
			new Rpoint(315, 25, 0)
		},
		{ //8
			new Rpoint(45, 25, 0),
			new Rpoint(225, 25, 0)
		},
		{ //9
			new Rpoint(45, 25, 0),
			new Rpoint(135, 25, 0)
		},
		{ //10
			new Rpoint(45, 25, 0),
			new Rpoint(270, 25, 0)
		},
		{ //11
			new Rpoint(45, 25, 0),
			new Rpoint(315, 25, 0)
		},
		{ //12
			new Rpoint(90, 25, 0),
			new Rpoint(225, 25, 0)
		},
		{ //13
			new Rpoint(90, 25, 0),
			new Rpoint(135, 25, 0)
		},
		{ //14
			new Rpoint(90, 25, 0),
			new Rpoint(315, 25, 0)
		},
		{ //15
			new Rpoint(90, 25, 0),
			new Rpoint(90, 25, 0)
		},
		{ //16
			new Rpoint(225, 25, 0),
			new Rpoint(270, 25, 0)
		},
		{ //17
			new Rpoint(225, 25, 0),
			new Rpoint(315, 25, 0)
		},
		{ //18
			new Rpoint(225, 25, 0),
			new Rpoint(225, 25, 0)
		},
		{ //19
			new Rpoint(135, 25, 0),
			new Rpoint(270, 25, 0)
		},
		{ //20
			new Rpoint(135, 25, 0),
			new Rpoint(315, 25, 0)
		},
		{ //21
			new Rpoint(135, 25, 0),
			new Rpoint(135, 25, 0),
			new Rpoint(135, 25, 0)
		},
		{ //22
			new Rpoint(45, 25, 0),
			new Rpoint(90, 25, 0),
			new Rpoint(225, 25, 0)
		},
		{ //23
			new Rpoint(90, 25, 0),
			new Rpoint(45, 25, 0),
			new Rpoint(225, 25, 0)
		},
		{ //24
			new Rpoint(225, 25, 0),
			new Rpoint(45, 25, 0),
			new Rpoint(90, 25, 0)
		},
		{ //25
			new Rpoint(135, 25, 0),
			new Rpoint(270, 25, 0),
			new Rpoint(315, 25, 0),
		},
		{ //26
			new Rpoint(45, 25, 0),
			new Rpoint(225, 25, 0),
			new Rpoint(270, 25, 0)
		},
		{ //27
			new Rpoint(90, 25, 0),
			new Rpoint(135, 25, 0),
			new Rpoint(315, 25, 0)
		},
		{ //28
			new Rpoint(45, 25, 0)
		},
		{ //29
			new Rpoint(90, 25, 0)
		},
		{ //30
			new Rpoint(135, 25, 0)
		},
		{ //31
			new Rpoint(225, 25, 0)
		},
		{ //32
			new Rpoint(270, 25, 0)
		},
		{ //33
			new Rpoint(315, 25, 0)
		}
	};
	
	public static Rpoint[] GetRandomScript()
	{
		// A new Random is made on every call, and nextInt picks an index from 0 to 32 with equal
		// chance, so each of the 33 scripts comes up about 3% of the time.
		final int idx = new Random().nextInt(scripts.length);
		// The stored array itself is returned, not a copy, so a caller that changes its elements
		// changes that script for every later pick.
		return scripts[idx];
	}
}
