/*
 * Removes the Android splash screen by calling Remove on the splashScreen field of the game
 * activity held since construction.
 */
package com.synoza.system;

import com.synoza.golden_lucky_slots.GoldenLuckySlotsActivity;

public class AndroidPreloader implements IPreloader
{
	private GoldenLuckySlotsActivity activity;
	
	public AndroidPreloader(GoldenLuckySlotsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void RemoveSplashScreen()
	{
		activity.splashScreen.Remove();
	}
}
