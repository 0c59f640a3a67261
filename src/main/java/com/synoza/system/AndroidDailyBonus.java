/*
 * Claims a daily bonus from a server. Get shows a wait dialog and fetches an auth token. If a
 * token comes back, it is sent in an HTTP request, and the text answer decides which dialog
 * follows. Both steps are posted through handlers built in the constructor, so they run on the
 * constructor's thread, which must have a Looper. A BONUS answer stores the claim time in seconds
 * under bonus-time, adds 500 to money and restarts the lobby timer for a day. CheckBonusTime
 * measures against that stored time.
 */
package com.synoza.system;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.synoza.auth.AuthToken;
import com.synoza.auth.HttpRequest;
import com.synoza.gold_slots.Cuc;
import com.synoza.golden_lucky_slots.R;
import com.synoza.notif.News;

public class AndroidDailyBonus implements IDailyBonus {
	
	private Activity context;
	private HttpRequest httpRequest;
	private AuthToken authToken;
	private Handler getHandler;
	private Handler requestHandler;
	
	public AndroidDailyBonus(Activity context) {
		this.context = context;
		this.httpRequest = new HttpRequest();
		this.authToken = new AuthToken(context);
		this.getHandler = new Handler() {
			public void handleMessage(Message msg) {
				Get_UIThread();
			}  
		};
		this.requestHandler = new Handler() {
			public void handleMessage(Message msg) {
				StartRequest();
			}  
		};
	}

	/**
	 * Returns the seconds left until the next bonus, where zero or less means a bonus is due. For
	 * example, a claim 3600 s ago gives 86400 - 3600 = 82800. With no stored time, lastTime is 0
	 * and the result is far below zero.
	 */
	public long CheckBonusTime() {
		long lastTime = Cuc.Prefs().GetLong("bonus-time", 0L);
		// bonus period is one day, in seconds
		long deltaTime = 86400L - (System.currentTimeMillis() / 1000 - lastTime);
		return deltaTime;
	}

	public void Get() {
		getHandler.sendEmptyMessage(0);
	}	
	
	private void Get_UIThread() {		
		Cuc.Dialogs().ShowProgressDialog(context.getString(R.string.daily_bonus_wait), true, true);
		authToken.GetAuthToken(new AuthToken.GetAuthTokenCallback() {
			
			@Override
			public void Return(String token) {
				// An empty token counts as failure, just like null, so the wait dialog is closed
				// before the auth message is shown.
				if(token != null && token.length() != 0) {
					requestHandler.sendEmptyMessage(0);
				}					
				else {
					Cuc.Dialogs().HideProgressDialog();
					Cuc.Dialogs().ShowOkDialog(context.getString(R.string.daily_bonus_auth_token));
				}
			}
		});
	}
	
	private void StartRequest() {
		httpRequest.StartRequest(authToken.GetAuthTokenString(), new HttpRequest.HttpRequestCallback(){

			public void Event(String answer) {
				new News(context).CheckNews();
				Cuc.Dialogs().HideProgressDialog();
				// Every answer other than NOTAUTH, BONUS and FAIL falls through to the generic
				// error message.
				if(answer.equals("NOTAUTH")) {
					Cuc.Dialogs().ShowOkDialog(context.getString(R.string.daily_bonus_notauth));
				}
				else if(answer.equals("BONUS")) {
					long time = System.currentTimeMillis() / 1000;
					Cuc.Prefs().PutLong("bonus-time", time);
					
					Cuc.GetData().money.Add(500L);
					
					Cuc.GetLobby().StartBonusTimer(86400L);
					
					Cuc.Dialogs().ShowOkDialog(context.getString(R.string.daily_bonus_ok));
				}
				else if(answer.equals("FAIL")) {
					Cuc.Dialogs().ShowOkDialog(context.getString(R.string.daily_bonus_fail));
				}
				else {
					Cuc.Dialogs().ShowOkDialog(context.getString(R.string.daily_bonus_error));
				}
			}
		});		
	}

}
