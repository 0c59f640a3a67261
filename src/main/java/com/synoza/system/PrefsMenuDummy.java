/*
 * Preferences menu whose Show does nothing, so no menu appears.
 */
package com.synoza.system;

public class PrefsMenuDummy implements IPrefsMenu
{

	@Override
	public void Show()
	{
		
	}

}
