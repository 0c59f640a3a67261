/*
 * Declares one shared animation resource per symbol of the wanted game, plus a bottle, each built
 * from a name string and an int array. The names match the string constants in Sprites_Wanted, so
 * a symbol's sprite and its animation are found under the same key.
 */
package com.synoza.gold_slots.games.wanted.resources;

import com.synoza.items.resources.AnimationRes;

public class Animations_Wanted
{
	public static final AnimationRes COWBOY=new AnimationRes("sym-cowboy", new int[]{0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16});
	public static final AnimationRes REVOLVER=new AnimationRes("sym-revolver", new int[]{1,2,3,4,5,6,7,8,9,10,11,12,13});
	public static final AnimationRes WAGON=new AnimationRes("sym-wagon", new int[]{1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16});
	public static final AnimationRes STAR=new AnimationRes("sym-star", new int[]{1,2,3,4,5,6,7,8,9});
	public static final AnimationRes SALOON=new AnimationRes("sym-saloon", new int[]{1,2,3,4,5,6,7});
	public static final AnimationRes WIGWAM=new AnimationRes("sym-wigwam", new int[]{1,2,3,4,5,6,7,8,9,10,11});
	/**
	 * The card-rank symbols 10, A, J, K and Q each get the single-entry array {1}, unlike the
	 * longer arrays of the picture symbols above.
	 */
	public static final AnimationRes _10=new AnimationRes("sym-10", new int[]{1});
	public static final AnimationRes A=new AnimationRes("sym-A", new int[]{1});
	public static final AnimationRes J=new AnimationRes("sym-J", new int[]{1});
	public static final AnimationRes K=new AnimationRes("sym-K", new int[]{1});
	public static final AnimationRes Q=new AnimationRes("sym-Q", new int[]{1});
	public static final AnimationRes BOTTLE=new AnimationRes("bottle", new int[]{1,2,3,4,5,6,7,8,9});
}
