package com.synoza.gold_slots.bonus_game.wof;

/**
 * Immutable wheel prize: an id from the Scripts constants, the amount paid, and the wheel angle in
 * degrees where it lands.
 */
public class WOF_Prize {
	public final int prize;
	public final float angle;
	public final int id;
	
	public WOF_Prize(int id, int prize, float angle) {
		this.id = id;
		this.prize = prize;
		this.angle = angle;
	}
}
