/*
 * Holds the key string of the normal font.
 */
package com.synoza.resource;

public class Fonts
{
	public static String FONT_NORMAL = "f-normal";
}
