/*
 * Shares from Android either by starting a dedicated share activity or by offering a plain-text
 * send intent through the system chooser.
 */
package com.synoza.system;

import android.content.Context;
import android.content.Intent;

import com.synoza.share.FBParams;
import com.synoza.share.FacebookShareActivity;

public class AndroidShare implements IShare
{
	private Context context;
	
	public AndroidShare(Context context)
	{
		this.context = context;
	}
	
	@Override
	public void StartFacebook(String message, String picture)
	{
		// The message and picture reach the share activity through static FBParams fields, so they
		// must be set before it starts.
		FBParams.MESSAGE = message;
		FBParams.PICTURE = picture;
		Intent facebookIntent = new Intent(context, FacebookShareActivity.class);
		context.startActivity(facebookIntent);
	}
	
	@Override
	public void Send(String text)
	{
		Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		// Newlines become spaces, so "Won\n100" is sent as "Won 100" followed by the store link.
		text = text.replace('\n', ' ');
		
		sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, text + " " + "https://play.google.com/store/apps/details?id=com.synoza.golden_lucky_slots");
		Intent shareIntent = Intent.createChooser(sendIntent, "");
		context.startActivity(shareIntent);
	}
}
