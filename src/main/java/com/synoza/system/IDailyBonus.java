/*
 * Contract for granting a bonus and reporting the time left until the next one.
 */
package com.synoza.system;

public interface IDailyBonus
{
	void Get();
	long CheckBonusTime();
}
