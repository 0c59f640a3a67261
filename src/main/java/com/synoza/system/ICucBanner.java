/*
 * Declares the operation for showing a Cuc banner, implemented per platform.
 */
package com.synoza.system;

public interface ICucBanner
{
	void ShowBanner();
}
