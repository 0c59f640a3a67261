/*
 * Desktop preloader with no splash screen to remove, so the call does nothing.
 */
package com.synoza.system;

public class DesktopPreloader implements IPreloader
{
	@Override
	public void RemoveSplashScreen()
	{
		// do nothing
	}
}
