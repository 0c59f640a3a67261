/*
 * Starts a bonus timer of 10 and counts the seconds left until the next bonus.
 */
package com.synoza.system;

import com.synoza.gold_slots.Cuc;

public class DailyBonusDummy implements IDailyBonus
{

	@Override
	public void Get()
	{
		Cuc.GetLobby().StartBonusTimer(10);
	}

	@Override
	public long CheckBonusTime()
	{
		long lastBonus = Cuc.Prefs().GetLong("bonus-time", 0);
		// Counts down from 21600 seconds since bonus-time: a bonus 1000 s ago gives 20600, and the
		// result turns negative once that time has passed.
		long timeToBonus = 21600 - (System.currentTimeMillis() / 1000 - lastBonus);

		return timeToBonus;
	}
}
