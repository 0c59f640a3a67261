/*
 * Stores long and string values in Android SharedPreferences, reading straight from prefs and
 * writing through the one editor created in the constructor.
 */
package com.synoza.system;

import android.content.SharedPreferences;

public class AndroidPreferences implements IPreferences
{
	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;
	
	public AndroidPreferences(SharedPreferences prefs)
	{
		this.prefs = prefs;
		this.editor = prefs.edit();
	}
	
	@Override
	public void PutLong(String param, long value)
	{
		editor.putLong(param, value);
		// Each put is committed synchronously, so the value is saved before the method returns.
		editor.commit();
	}
	
	@Override
	public long GetLong(String param, long defaultValue)
	{
		return prefs.getLong(param, defaultValue);
	}
	
	@Override
	public void PutString(String param, String value)
	{
		editor.putString(param, value);
		editor.commit();
	}
	
	@Override
	public String GetString(String param, String defaultValue)
	{
		return prefs.getString(param, defaultValue);
	}
}
