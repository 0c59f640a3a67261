/*
 * Desktop banner that only writes a debug log line instead of showing anything.
 */
package com.synoza.system;

import com.badlogic.gdx.Gdx;

public class DesktopCucBanner implements ICucBanner
{

	@Override
	public void ShowBanner()
	{
		Gdx.app.log("DEBUG", "Show CucBanner");
	}
}
