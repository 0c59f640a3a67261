/*
 * Holds the animation resources for one game's reel symbols and shell outcomes as static
 * constants. Each pairs a resource name with the single number 1.
 */
package com.synoza.gold_slots.games.sea.resources;

import com.synoza.items.resources.AnimationRes;

public class Animations_Sea
{
	/**
	 * As in the fruit and music sets, sym-s, sym-w and sym-b get one entry instead of a longer
	 * run.
	 */
	public static final AnimationRes SYM_S=new AnimationRes("sym-s", new int[]{1});
	public static final AnimationRes SYM_W=new AnimationRes("sym-w", new int[]{1});
	public static final AnimationRes SYM_B=new AnimationRes("sym-b", new int[]{1});
	public static final AnimationRes SYM_1=new AnimationRes("sym-1", new int[]{1});
	public static final AnimationRes SYM_2=new AnimationRes("sym-2", new int[]{1});
	public static final AnimationRes SYM_3=new AnimationRes("sym-3", new int[]{1});
	public static final AnimationRes SYM_4=new AnimationRes("sym-4", new int[]{1});
	public static final AnimationRes SYM_5=new AnimationRes("sym-5", new int[]{1});
	public static final AnimationRes SYM_6=new AnimationRes("sym-6", new int[]{1});
	public static final AnimationRes SYM_7=new AnimationRes("sym-7", new int[]{1});
	public static final AnimationRes SYM_8=new AnimationRes("sym-8", new int[]{1});
	/**
	 * Shell outcomes, win and loss, are separate resources, each with one entry.
	 */
	public static final AnimationRes SHELL_WIN=new AnimationRes("shell-win", new int[]{1});
	public static final AnimationRes SHELL_LOSS=new AnimationRes("shell-loss", new int[]{1});
}
