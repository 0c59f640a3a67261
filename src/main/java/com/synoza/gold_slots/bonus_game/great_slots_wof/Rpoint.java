package com.synoza.gold_slots.bonus_game.great_slots_wof;

/**
 * Immutable wheel stop: its angle, the prize value it pays, and a relative weight; the weights
 * need not add up to 1.
 */
public class Rpoint {
	public final float angle;
	public final float propability;
	public final int value;
	
	public Rpoint(float angle, int value, float propability) {
		this.angle = angle;
		this.value = value;
		this.propability = propability;
	}
}
