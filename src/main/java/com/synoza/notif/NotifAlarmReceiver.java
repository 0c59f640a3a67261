/*
 * Handles the repeating alarm by posting a daily-bonus reminder when the last bonus time stored in
 * shared preferences is at least three days old.
 */
package com.synoza.notif;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.synoza.gold_slots.Params;
import com.synoza.golden_lucky_slots.R;

public class NotifAlarmReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive( Context context, Intent intent )
    {
        try
        {
            // Every exception is swallowed, so a failing check or notification ends silently.
            DoAction( context );
        }
        catch ( Exception ex )
        {

        }

    }

    private void DoAction( Context context )
    {
        SharedPreferences prefs = context.getSharedPreferences( "golden_lucky_slots", Context.MODE_PRIVATE );

        if ( CheckBonus(  prefs ) == true )
         Notif.SendNotif( context, 1, Params.NOTIF_TICKER, Params.NOTIF_TITLE, context.getString( R.string.get_daily_bonus ), false );
    }

    private boolean CheckBonus( SharedPreferences prefs )
    {
        long now = System.currentTimeMillis() / 1000;

        // The default of 0 means no bonus was ever recorded, which makes the age huge and the
        // reminder due.
        long lastBonus = prefs.getLong( "bonus-time", 0 );

        // Three days in seconds
        long left = 259200L - ( now - lastBonus );

        // Example: 300000 seconds since the last bonus leaves -40800, so the notification is sent.
        return left <= 0 ?  true : false;
    }
}
