// Stand-in for the promotional ad banner; there is no ad service here, so it shows no ad.
package com.synoza.golden_lucky_slots;

import android.app.Activity;
import android.util.Log;

public class CucBanner
{
	public static void LoadBanner(Activity activity)
	{
		Log.i("DEBUG", "CucBanner: no ad to show");
	}
}
