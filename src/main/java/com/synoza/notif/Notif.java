/*
 * Posts a status-bar notification with the app icon and the given ticker, title and text; tapping
 * it opens either the app's store page or the main activity.
 */
package com.synoza.notif;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.synoza.golden_lucky_slots.GoldenLuckySlotsActivity;
import com.synoza.golden_lucky_slots.R;

public class Notif
{
    public static void SendNotif( Context context, int id, CharSequence ticker, CharSequence title, String msg, boolean market )
    {
        int icon = R.drawable.icon;
        CharSequence tickerText = ticker;
        long when = System.currentTimeMillis();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService( Context.NOTIFICATION_SERVICE );

        Notification notification = new Notification( icon, tickerText, when );

        Intent notificationIntent;

        // True targets the store details page for this package; false launches
        // GoldenLuckySlotsActivity.
        if  ( market == true )
         notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse( "market://details?id=com.synoza.golden_lucky_slots" ));
        else
         notificationIntent = new Intent(context, GoldenLuckySlotsActivity.class);

        PendingIntent contentIntent = PendingIntent.getActivity( context, 0, notificationIntent, 0 );

        notification.setLatestEventInfo( context, title, msg, contentIntent );

        // Posting with an id already in use replaces that notification; News uses 0 and the alarm
        // receiver uses 1, so their notifications stay separate.
        notificationManager.notify( id, notification );
    }
}
