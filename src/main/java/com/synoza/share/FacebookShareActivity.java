/*
 * Shows a share screen with a return button, starts a Facebook login as soon as it is created and,
 * once login completes, opens a feed dialog. That dialog is filled with a store link, a caption
 * and the text and picture held in FBParams. Login results come back through onActivityResult,
 * which passes them to authorizeCallback so the login listener can fire. A cancel or success at
 * either step closes the screen, and any error shows an alert whose Ok button closes it too.
 */
package com.synoza.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.badlogic.gdx.Gdx;
import com.synoza.golden_lucky_slots.R;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

public class FacebookShareActivity extends Activity {
	
	private Facebook facebook = new Facebook("YOUR_FACEBOOK_APP_ID");
	/**
	 * Kept so the nested listener can pass this activity to facebook.dialog, because a bare this
	 * there would name the listener.
	 */
	private FacebookShareActivity self;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		self = this;
		setContentView(R.layout.share);
		final Button b = (Button)findViewById(R.id.return_button);
		b.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// The feed dialog is opened only from this listener's onComplete, so posting never starts
		// before login succeeds.
		facebook.authorize(this, new Facebook.DialogListener() {
			
			@Override
			public void onFacebookError(FacebookError error) {
				Gdx.app.log("SHARE", "OnFacebookError: " + error.getMessage());
				ShowErrorMessage("Error: " + error.getMessage());
			}
			
			@Override
			public void onError(DialogError e) {
				ShowErrorMessage("Error: " + e.getMessage());
			}
			
			@Override
			public void onCancel() {
				finish();
			}
			
			@Override
			public void onComplete(Bundle values) {
				Bundle params = new Bundle();
				params.putString("link", "https://play.google.com/store/apps/details?id=com.synoza.golden_lucky_slots");
				params.putString("caption", "Golden Lucky Slots");
				// Read when login completes, so FBParams.MESSAGE and PICTURE must be set before
				// then.
				params.putString("description", FBParams.MESSAGE);
                params.putString("picture", FBParams.PICTURE);
                facebook.dialog(self, "feed", params, new Facebook.DialogListener() {
					
					@Override
					public void onFacebookError(FacebookError error) {
						Gdx.app.log("SHARE", "Post OnFacebookError: " + error.getMessage());
						ShowErrorMessage("Error: " + error.getMessage());
					}
					
					@Override
					public void onError(DialogError e) {
						Gdx.app.log("SHARE", "Post OnError: " + e.getMessage());
						ShowErrorMessage("Error: " + e.getMessage());
					}
					
					@Override
					public void onComplete(Bundle values) {
						finish();
					}
					
					@Override
					public void onCancel() {
						finish();
					}
				});
			}
		});
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		facebook.authorizeCallback(requestCode, resultCode, data);
	}
	
	/**
	 * Pressing Ok closes the activity, but dismissing the alert with back only closes the alert
	 * and leaves the share screen open.
	 */
	private void ShowErrorMessage(String msg) {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
    	alert.setMessage(msg);
    	alert.setCancelable(true);
        alert.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,
                    int which) {
            	finish();
            }
        }
        );
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
	}

}
