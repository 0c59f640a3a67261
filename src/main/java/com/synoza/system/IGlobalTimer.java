/*
 * Contract for a timer advanced by the elapsed time dt.
 */
package com.synoza.system;

public interface IGlobalTimer
{
	void Update(float dt);
}
