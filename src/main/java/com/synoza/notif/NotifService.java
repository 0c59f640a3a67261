/*
 * Service whose only job is scheduling NotifAlarmReceiver. onCreate sets a repeating wake-up alarm
 * that first fires at the next-day time computed in StartAlarmReceiver and then repeats every
 * DELAY, and onDestroy cancels it.
 */
package com.synoza.notif;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class NotifService extends Service
{
    private AlarmManager alarmManager;
    private static final long DELAY = 60 * 60 * 72 * 1000; //Three days
    private Context context;

    @Override
    public IBinder onBind( Intent intent )
    {
        // Returning null means clients can start this service but cannot bind to it.
        return null;
    }

    @Override
    public void  onCreate()
    {
        super.onCreate();

        context = this;

        try
        {
            StartAlarmReceiver();
        }
        catch (Exception ex)
        {

        }
    }

    private void StartAlarmReceiver()
    {
        Intent intent = new Intent( this, NotifAlarmReceiver.class );

        // onDestroy builds an equal pending intent to cancel this alarm, so both places must keep
        // the same receiver and request code.
        PendingIntent sender = PendingIntent.getBroadcast( context, 0, intent, 0 );

        GregorianCalendar now = new GregorianCalendar();

        // First run tomorrow at 4 AM
        GregorianCalendar notif = new GregorianCalendar();
        notif.set( Calendar.AM_PM, Calendar.AM );
        notif.add( Calendar.DATE, 1 );
        notif.set( Calendar.HOUR, 4 );
        notif.set( Calendar.MINUTE, 0 );
        notif.set( Calendar.SECOND, 0 );

        // Wall-clock gap; for example, at 10:00 the next-day 04:00 target gives 18 hours.
        long delay = notif.getTimeInMillis() - now.getTimeInMillis();

        alarmManager = (AlarmManager) getSystemService( ALARM_SERVICE );
        // Elapsed realtime is not affected by wall-clock changes, so the wall-clock gap is added
        // to the current uptime; the WAKEUP type wakes the device to deliver the alarm.
        alarmManager.setRepeating( AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delay, DELAY, sender );
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // This is null when scheduling threw before the manager was fetched, and then nothing is
        // cancelled.
        if  ( alarmManager != null )
        {
            Intent intent = new Intent( this, NotifAlarmReceiver.class );

            PendingIntent sender = PendingIntent.getBroadcast( context, 0, intent, 0 );

            alarmManager.cancel( sender );
        }
    }
}
