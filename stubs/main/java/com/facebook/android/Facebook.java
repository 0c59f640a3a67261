// Stand-in for the Facebook SDK's Facebook class (old Android SDK), which needs Facebook's servers and an app id.
// Sign-in completes at once; the feed dialog completes without posting anywhere.
package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Facebook
{
	public interface DialogListener
	{
		void onComplete(Bundle values);

		void onFacebookError(FacebookError e);

		void onError(DialogError e);

		void onCancel();
	}

	public Facebook(String appId)
	{
	}

	public void authorize(Activity activity, DialogListener listener)
	{
		listener.onComplete(new Bundle());
	}

	public void dialog(Context context, String action, Bundle parameters, DialogListener listener)
	{
		listener.onComplete(new Bundle());
	}

	/**
	 * Empty; in the SDK this finishes the sign-in.
	 */
	public void authorizeCallback(int requestCode, int resultCode, Intent data)
	{
	}
}
