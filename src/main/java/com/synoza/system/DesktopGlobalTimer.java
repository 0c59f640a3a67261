/*
 * Desktop timer whose Update ignores the elapsed time and does nothing.
 */
package com.synoza.system;

public class DesktopGlobalTimer implements IGlobalTimer
{
	@Override
	public void Update(float dt)
	{
	}
}
