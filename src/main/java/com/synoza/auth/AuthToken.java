/*
 * Fetches a Google account auth token of type "ah" through AccountManager on a new thread and
 * passes it to a callback. The token is fetched, invalidated, then fetched again, so the callback
 * gets a freshly issued one. The result is also kept for later reads.
 */
package com.synoza.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.os.Bundle;

public class AuthToken {
  
  private Activity context;
  private final String AUTH = "Auth";
  private String authToken = "";
  
  private GetAuthTokenCallback callback;
  public static interface GetAuthTokenCallback { public void Return(String authToken); }
  
  public AuthToken(Activity ctx){context = ctx;}
  
  /**
   * Returns the last result: empty before any fetch completes, null if the last fetch failed.
   */
  public String GetAuthTokenString(){
    return authToken;
  }
  
  public void GetAuthToken(final GetAuthTokenCallback callback){
    this.callback = callback;
    Thread mThread = new Thread(){
      public void run(){
        authToken = UpdateToken(true);
        // Runs on the worker thread, not the UI thread.
        callback.Return(authToken);
      }
    };
    mThread.start();
  }  
  
  private String UpdateToken(boolean invalidateToken){
    String updatedToken;
    try{
      AccountManager accountManager = AccountManager.get(context);
      // With no Google account the index throws, and the catch turns that into null.
      Account account = accountManager.getAccountsByType("com.google")[0];
      AccountManagerFuture<Bundle> accFut;
      if(context == null){
        accFut = accountManager.getAuthToken(account, "ah", false, null, null);
      }
      else{
        accFut = accountManager.getAuthToken(account, "ah", null, context, null, null);
      }
      Bundle authTokenBundle = accFut.getResult();
      updatedToken = authTokenBundle.getString("authtoken").toString();
      if(invalidateToken){
        accountManager.invalidateAuthToken("com.google", updatedToken);
        updatedToken = UpdateToken(false);
      }
    }
    catch(Exception ex){updatedToken = null;}
    return updatedToken;
  }
}
