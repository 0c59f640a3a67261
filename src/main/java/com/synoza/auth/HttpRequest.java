/*
 * Exchanges an auth token for a session cookie on the bonus server, then reads one line of
 * bonus-service output. StartRequest stores the callback and runs GetCookieTask. The task calls
 * /_ah/login with redirects off, expects a 302 and an ACSID cookie, then fetches the service path
 * with the same client so the cookie is sent. Each path, including exceptions, ends by calling the
 * callback from the background thread.
 */
package com.synoza.auth;

import android.os.AsyncTask;

import com.badlogic.gdx.Gdx;
import com.synoza.gold_slots.Params;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;

public class HttpRequest {
  /**
   * One client serves both requests, so the cookie stored by the login response goes out with the
   * second GET.
   */
  private DefaultHttpClient httpClient = new DefaultHttpClient();	
  
  public static final String RESULT_NOTAUTH = "NOTAUTH";
  public static final String RESULT_UNKNOWN = "UNKNOWN";
  public static final String RESULT_BONUS = "BONUS";
  public static final String RESULT_FAIL = "FAIL";
  
  private HttpRequestCallback endCallback = null;

  public static interface HttpRequestCallback { public void Event(String result); }

  public void StartRequest(String authToken, HttpRequestCallback callback){
    endCallback = callback;
    GetCookieTask getCookieTask = new GetCookieTask();
    getCookieTask.execute(authToken);
  }

  private class GetCookieTask extends AsyncTask<String, String, Void> {
    @Override
    protected Void doInBackground(String... tokens) {
      String result;
      try {
        // Redirects are off so that the login reply's 302 status can be checked directly instead
        // of being followed.
        httpClient.getParams().setBooleanParameter("http.protocol.handle-redirects", false);
        HttpGet get;
        // A system property with this name overrides the default server address.
        String server = System.getProperty("golden_lucky_slots.bonus_server", Params.BONUS_SERVER);
        get = new HttpGet(server+"/_ah/login?continue="+server+"/"+Params.BONUS_SERVICE_NAME+"&auth="+tokens[0]);
        HttpResponse response = httpClient.execute(get);
        response.getEntity().consumeContent(); // frees the connection for the next request
        if(response.getStatusLine().getStatusCode() != 302){
          endCallback.Event(RESULT_UNKNOWN);
          return null; 
        }

        boolean foundAHSID = false;
        CookieStore cookieStore = httpClient.getCookieStore();
        List<Cookie> cookies = cookieStore.getCookies();
        for (Cookie cookie : cookies) {
          // Only the cookie name is checked, ignoring case. A matching cookie left in this
          // client's store by an earlier run also counts.
          if (cookie.getName().equalsIgnoreCase("ACSID")) {
            foundAHSID = true;
            break;
          }
        }
        if(!foundAHSID){
          endCallback.Event(RESULT_UNKNOWN);
          return null;
        }
        HttpGet getRequest = new HttpGet(server+"/"+Params.BONUS_SERVICE_NAME);
        response = httpClient.execute(getRequest);
        BufferedReader in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
        try {
          // Only the first line of the body is passed on. A body with no lines gives null, which
          // is reported as RESULT_UNKNOWN.
          result = in.readLine();
        } finally {
          in.close(); // frees the connection for the next bonus
        }
        if (result != null) {
          endCallback.Event(result);
          return null;
        }          
        endCallback.Event(RESULT_UNKNOWN);
        return null;
      } catch (Exception ex) {
        Gdx.app.log("DEBUG", "HttpRequest ex: "+ex);
        endCallback.Event(RESULT_UNKNOWN);
      }
      return null;
    }
  }
}
