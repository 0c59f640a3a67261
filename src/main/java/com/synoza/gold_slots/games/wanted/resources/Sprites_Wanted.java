/*
 * Holds the sprite names for the wanted game's reel symbols and for its bottle, bottle button and
 * aim graphics, so callers use constants instead of repeating literals.
 */
package com.synoza.gold_slots.games.wanted.resources;

public class Sprites_Wanted
{
	public static final String SYM_COWBOY="sym-cowboy";
	public static final String SYM_REVOLVER="sym-revolver";
	public static final String SYM_WAGON="sym-wagon";
	public static final String SYM_STAR="sym-star";
	public static final String SYM_SALOON="sym-saloon";
	public static final String SYM_WIGWAM="sym-wigwam";
	public static final String SYM_10="sym-10";
	public static final String SYM_A="sym-A";
	public static final String SYM_J="sym-J";
	public static final String SYM_K="sym-K";
	public static final String SYM_Q="sym-Q";
	/**
	 * Same string as the bottle animation in Animations_Wanted.
	 */
	public static final String BOTTLE="bottle";
	public static final String BOTTLE_BUTTON="bottle-button";
	public static final String AIM="aim";
}
