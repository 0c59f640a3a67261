/*
 * Shows the app icon in a full-screen dialog as soon as the object is constructed, and keeps it up
 * until Remove dismisses it.
 */
package com.synoza.golden_lucky_slots;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

public class SplashScreen
{
	private Activity activity;
	private Dialog dialog;

	public SplashScreen(Activity activity)
	{
		this.activity = activity;

		ImageView image = new ImageView(activity);
		image.setImageResource(R.drawable.icon);

		dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		// The back key cannot close the dialog; only Remove does.
		dialog.setCancelable(false);
		dialog.setContentView(image);
		dialog.show();
	}

	// called from the GL thread once the game has loaded
	public void Remove()
	{
		// Android requires dialogs to be dismissed on the UI thread, so the dismissal is posted
		// there from the calling thread.
		activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				dialog.dismiss();
			}
		});
	}
}
