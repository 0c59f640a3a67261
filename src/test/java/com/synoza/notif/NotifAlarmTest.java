/*
 * Builds the service from the intent the activity started, takes the repeating alarm it scheduled,
 * and fires it twice with bonus-time moved back. Two days without a bonus must post no
 * notification; three days must post notification 1, whose tap reopens the activity.
 */
package com.synoza.notif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.synoza.gold_slots.Cuc;
import com.synoza.golden_lucky_slots.GoldenLuckySlotsActivity;
import com.synoza.golden_lucky_slots.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

// Тесты: напоминание о бонусе: сервис, запущенный активностью, будильник раз в три дня, уведомление
@RunWith(RobolectricTestRunner.class)
public class NotifAlarmTest
{
	@Test
	public void RemindsAfterThreeDaysWithoutBonus() throws Exception
	{
		GoldenLuckySlotsActivity activity = Robolectric.buildActivity(GoldenLuckySlotsActivity.class).setup().get();
		Intent started = shadowOf(activity).getNextStartedService();
		// Creating the service runs its setup, which the alarm checks below depend on.
		Robolectric.buildService(NotifService.class, started).create();

		AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
		assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
		// Three days in milliseconds: 3 × 86,400,000 = 259,200,000.
		assertEquals(3 * 86400000L, alarm.getIntervalMs());
		assertEquals(NotifAlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

		NotificationManager notifs = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		// bonus-time holds seconds, so the clock is divided by 1000 and days are counted as 86400
		// s.
		long now = System.currentTimeMillis() / 1000;
		Cuc.Prefs().PutLong("bonus-time", now - 2 * 86400);
		shadowOf(alarms).fireAlarm(alarm);
		shadowOf(Looper.getMainLooper()).idle();
		// Two days is short of the three-day limit, so notification id 1 is not posted.
		assertNull(shadowOf(notifs).getNotification(1));

		Cuc.Prefs().PutLong("bonus-time", now - 3 * 86400);
		shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm()); // the next one of the repeating alarm
		shadowOf(Looper.getMainLooper()).idle();
		Notification notif = shadowOf(notifs).getNotification(1);
		assertEquals(activity.getString(R.string.get_daily_bonus), notif.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

		// Sending the notification's content intent must start GoldenLuckySlotsActivity.
		notif.contentIntent.send();
		assertEquals(GoldenLuckySlotsActivity.class.getName(), shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}
}
