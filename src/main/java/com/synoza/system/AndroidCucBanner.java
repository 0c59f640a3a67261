/*
 * Implements ICucBanner by handing the activity to CucBanner.LoadBanner on that activity's UI
 * thread, so ShowBanner may be called from any thread.
 */
package com.synoza.system;

import android.app.Activity;

import com.synoza.golden_lucky_slots.CucBanner;

public class AndroidCucBanner implements ICucBanner {
	
	private Activity activity;
	
	public AndroidCucBanner(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void ShowBanner() {
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				CucBanner.LoadBanner(activity);
			}
		});
	}

}
