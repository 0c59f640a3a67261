/*
 * Animation resources for the bonus outcomes, win and loss, each with the single entry 1.
 */
package com.synoza.gold_slots.games.pearl.resource;

import com.synoza.items.resources.AnimationRes;

public class PearlAnimations
{
	public static final AnimationRes BONUS_WIN=new AnimationRes("bonus-win", new int[]{1});
	public static final AnimationRes BONUS_LOSS=new AnimationRes("bonus-loss", new int[]{1});
}
