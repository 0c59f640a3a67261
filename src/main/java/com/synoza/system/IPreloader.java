/*
 * Contract for removing the platform's splash screen.
 */
package com.synoza.system;

public interface IPreloader
{
	void RemoveSplashScreen();
}
