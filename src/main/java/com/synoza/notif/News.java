/*
 * Asks a news server once in the background and, when it reports a number newer than the stored
 * one, shows the news text in a dialog. CheckNews reads the last seen number from shared
 * preferences and starts CheckServer. Its doInBackground fetches and filters the reply off the UI
 * thread, and onPostExecute, back on the UI thread, saves the new number and calls ShowNewsDialog.
 * Closing the dialog posts the same text as a notification with id 0 that opens the app's store
 * page.
 */
package com.synoza.notif;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.Params;
import com.synoza.golden_lucky_slots.R;
import com.synoza.resource.strings.Strings;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class News
{
    // the system property golden_lucky_slots.news_url points it at another server
    private static final String UPDATE_URL      = "http://game-news.example/news?lang=";
    /**
     * Preference key for the highest news number already shown.
     */
    private static final String PARAM_NEWS_NUMBER = "news_number";
    /**
     * Server numbers at or below this value are never shown, whatever number is stored.
     */
    private static final int NEWS_NUMBER = 19;

    private Activity context;

    public News( Activity _context )
    {
        context = _context;
    }

    public void CheckNews()
    {
        SharedPreferences prefs = context.getSharedPreferences( "golden_lucky_slots", Context.MODE_PRIVATE );

        // Language of the device locale, passed through Strings.CheckLanguageSupport before it is
        // appended to the request.
        String lang = context.getResources().getConfiguration().locale.getLanguage();

        lang = Strings.CheckLanguageSupport( lang );

        // Defaults to 0, so on first run any number above NEWS_NUMBER passes.
        long newsNumber = prefs.getLong( PARAM_NEWS_NUMBER, 0 );

        new CheckServer( context, lang, newsNumber, prefs ).execute();
    }

    private class CheckServer extends AsyncTask<Void, Void, String>
    {
        private Context context;
        private String lang;
        private long newsNumber;
        /**
         * Stays 0 if the request or the parse fails, and the check below then rejects the result.
         */
        private long currentNewsNumber;
        private SharedPreferences prefs;

        public CheckServer( Context _context, String _lang, long _newsNumber, SharedPreferences _prefs )
        {
            context = _context;
            lang = _lang;
            newsNumber = _newsNumber;
            prefs = _prefs;
        }

        @Override
        protected String doInBackground( Void... params )
        {
            String res = "";

            DefaultHttpClient httpclient = new DefaultHttpClient();
            try
            {
                HttpGet httpGet = new HttpGet( System.getProperty( "golden_lucky_slots.news_url", UPDATE_URL ) + lang );

                HttpResponse response = httpclient.execute( httpGet );

                BufferedReader reader = new BufferedReader(new InputStreamReader( response.getEntity().getContent() ) );

                // First line holds the news number, second line the news text
                String number = reader.readLine();
                res = reader.readLine();

                // A missing or non-numeric first line throws here and falls into the catch.
                currentNewsNumber = Integer.parseInt( number );
            }
            catch ( Exception ex )
            {
                Log.i( "DEBUG", "News ex: " + ex.getMessage() );
            }
            finally
            {
                httpclient.getConnectionManager().shutdown(); // closes the reader's connection too
            }

            Log.i( "DEBUG", "Numbers: " + currentNewsNumber + " " + newsNumber );

            // Example: with 20 stored, a server number of 21 and non-empty text shows the news; a
            // server number of 19 fails the NEWS_NUMBER test even when 0 is stored.
            if  (  ( currentNewsNumber > newsNumber )  && ( ( currentNewsNumber > NEWS_NUMBER ) )  && ( res != null ) && ( res.length() > 0 )  )
            {
                Log.i( "DEBUG", "News line: " + res );
                // Only the task's copy changes here; the preference is written in onPostExecute.
                newsNumber = currentNewsNumber;
            }
            else
            {
                res = null;
            }

            return res;
        }

        @Override
        protected void onPostExecute( String result )
        {
            if  ( result != null )
            {
                try
                {
                    // The number is committed before the dialog is built, so a failure in
                    // ShowNewsDialog still marks this news as seen.
                    prefs.edit().putLong( PARAM_NEWS_NUMBER, newsNumber ).commit();

                    ShowNewsDialog( result );
                }
                catch ( Exception ex )
                {
                    Log.i( "DEBUG", "News::onPostExecute ex: " + ex.getMessage() );
                }
            }
        }
    }

    public void ShowNewsDialog( final  String news )
    {
        // Needs an Activity context, which News keeps from its constructor.
        final Dialog dialog = new Dialog( context, R.style.CucBannerDialog );

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.google_play_dialog);

        Button goButton     = (Button) dialog.findViewById(R.id.go_button);
        Button closeButton  = (Button) dialog.findViewById(R.id.close_button);

        TextView header = (TextView) dialog.findViewById( R.id.news );

        header.setSingleLine( false );

        header.setText( news );

        goButton.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View view )
            {
                // Any exception from dismissing or opening the page is swallowed without logging.
                try
                {
                    dialog.dismiss();

                    Cuc.Market().GoToAppPage();
                }
                catch ( Exception ex )
                {

                }
            }
        } );

        closeButton.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View view)
            {
                try
                {
                    dialog.dismiss();

                    // Closing still posts the news as notification id 0 with the market flag set,
                    // so tapping it opens the store page.
                    SendNewsNotif( context, news );
                }
                catch ( Exception ex )
                {

                }
            }
        } );

        dialog.show();
    }

    private void  SendNewsNotif( Context context, String news )
    {
        Notif.SendNotif( context, 0, Params.NOTIF_TICKER, Params.NOTIF_TITLE, news, true );
    }
}
