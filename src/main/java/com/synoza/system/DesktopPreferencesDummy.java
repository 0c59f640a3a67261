/*
 * Keeps preferences in two in-memory hashtables, one for longs and one for strings, so values last
 * only as long as this object.
 */
package com.synoza.system;

import java.util.Hashtable;

public class DesktopPreferencesDummy implements IPreferences
{
	private Hashtable<String, Long> longParams = new Hashtable<String, Long>();
	private Hashtable<String, String> stringParams = new Hashtable<String, String>();

	@Override
	public void PutLong(String param, long value)
	{
		// Hashtable rejects null keys, so a null param throws NullPointerException here.
		longParams.put(param, value);
	}

	@Override
	public long GetLong(String param, long defaultValue)
	{
		Long v = longParams.get(param);
		
		// A key that was never stored falls back to defaultValue.
		if (v == null) return defaultValue;
		else		   return v;
	}
	
	@Override
	public void PutString(String param, String value)
	{
		stringParams.put(param, value);
	}
	
	@Override
	public String GetString(String param, String defaultValue)
	{
		String v = stringParams.get(param);
		
		if (v == null) return defaultValue;
		else		   return v;
	}
}
