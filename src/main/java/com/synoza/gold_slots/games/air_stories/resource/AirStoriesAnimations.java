/*
 * Holds the animation resources for one game's reel symbols and bonus items as shared static
 * constants. Each is built once, when the class loads, from a resource name and a run of numbers
 * starting at 1.
 */
package com.synoza.gold_slots.games.air_stories.resource;

import com.synoza.items.resources.AnimationRes;

public class AirStoriesAnimations
{
	/**
	 * The special symbols get long runs: 14 entries for sym-s and sym-w and 8 for sym-b. Each
	 * numbered symbol gets the single entry 1.
	 */
	public static final AnimationRes SYM_S=new AnimationRes("sym-s", new int[]{1,2,3,4,5,6,7,8,9,10,11,12,13,14});
	public static final AnimationRes SYM_W=new AnimationRes("sym-w", new int[]{1,2,3,4,5,6,7,8,9,10,11,12,13,14});
	public static final AnimationRes SYM_B=new AnimationRes("sym-b", new int[]{1,2,3,4,5,6,7,8});
	public static final AnimationRes SYM_1=new AnimationRes("sym-1", new int[]{1});
	public static final AnimationRes SYM_2=new AnimationRes("sym-2", new int[]{1});
	public static final AnimationRes SYM_3=new AnimationRes("sym-3", new int[]{1});
	public static final AnimationRes SYM_4=new AnimationRes("sym-4", new int[]{1});
	public static final AnimationRes SYM_5=new AnimationRes("sym-5", new int[]{1});
	public static final AnimationRes SYM_6=new AnimationRes("sym-6", new int[]{1});
	public static final AnimationRes SYM_7=new AnimationRes("sym-7", new int[]{1});
	public static final AnimationRes SYM_8=new AnimationRes("sym-8", new int[]{1});
	/**
	 * The bonus-item entry has three numbers, while bonus-win and bonus-loss have one each.
	 */
	public static final AnimationRes BONUS_ITEM=new AnimationRes("bonus-item", new int[]{1,2,3});
	public static final AnimationRes BONUS_WIN=new AnimationRes("bonus-win", new int[]{1});
	public static final AnimationRes BONUS_LOSS=new AnimationRes("bonus-loss", new int[]{1});
}
