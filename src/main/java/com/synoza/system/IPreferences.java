/*
 * Key-value storage contract for long and string values, where each read takes a default for a
 * missing key.
 */
package com.synoza.system;

public interface IPreferences
{
	void PutLong(String param, long value);
	long GetLong(String param, long defaultValue);
	void PutString(String param, String value);
	String GetString(String param, String defaultValue);
}
