/*
 * Declares a single operation for showing a banner on the current platform.
 */
package com.synoza.system;

public interface IChartboost
{
	void ShowBanner();
}
