/*
 * Desktop banner implementation that does nothing when asked to show a banner.
 */
package com.synoza.system;

public class DesktopChartboost implements IChartboost
{

	@Override
	public void ShowBanner()
	{
	}
}
