/*
 * Contract for showing a preferences menu.
 */
package com.synoza.system;

public interface IPrefsMenu
{
	void Show();
}
