/*
 * Lets game code show Android dialogs from any thread. Each public method packs its arguments into
 * a Bundle and posts a Message to a handler made in the constructor. That handler then builds the
 * dialog on the constructor's thread, which must have a Looper. Showing and hiding progress share
 * one handler and are told apart by the start flag, so a hide posted after a show is handled after
 * it. The yes/no callbacks live in fields, so a second ShowYesNoDialog before the first is
 * answered replaces the callbacks the first dialog will call.
 */
package com.synoza.system;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.synoza.gold_slots.Cuc;
import com.synoza.golden_lucky_slots.R;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;

public class AndroidDialogs implements IDialogs {
	private Context context;
	/**
	 * Set on each show, and a later show overwrites it, so only the most recent progress dialog
	 * can be hidden.
	 */
	private ProgressDialog progressDialog;
	
	private Handler downloadDialogHandler, okDialogHandler, yesNoDialogHandler, progressDialogHandler,
	shareListHandler;
	private ItemCallback yesCallback, noCallback;
	
	public AndroidDialogs(Context context) {
		this.context = context;
		
		downloadDialogHandler = new Handler() {  
			public void handleMessage(Message msg) {
				ShowDownloadDialog_UIThread(msg.getData().getString("gameid"));
		    }  
		};
		
		okDialogHandler = new Handler() {  
			public void handleMessage(Message msg) {
				ShowOkDialog_UIThread(msg.getData().getString("message"));
		    }  
		};
		
		yesNoDialogHandler = new Handler() {  
			public void handleMessage(Message msg) {
				ShowYesNoDialog_UIThread(msg.getData().getString("message"));
		    }  
		};
		
		progressDialogHandler = new Handler() {  
			public void handleMessage(Message msg) {
				// These keys must match those written by ShowProgressDialog, and a hide message
				// carries only start set to false.
				boolean start = msg.getData().getBoolean("start");
				if (start) ShowProgressDialog_UIThread(msg.getData().getString("message"),
						msg.getData().getBoolean("indeter"), msg.getData().getBoolean("canc"));
				else HideProgressDialog_UIThread();
		    }  
		};
		
		shareListHandler = new Handler() {
			public void handleMessage(Message msg) {
				ShowShareList_UIThread(msg.getData().getString("message"), msg.getData().getString("pic"));
			}
		};
		
	}	

	public void ShowDownloadDialog(String gameId) {
		Message msg = new Message();					
		Bundle b = new Bundle();
		b.putString("gameid", gameId);
		msg.setData(b);
		downloadDialogHandler.sendMessage(msg);			
	}

	public void ShowOkDialog(String message) {
		Message msg = new Message();					
		Bundle b = new Bundle();
		b.putString("message", message);
		msg.setData(b);
		okDialogHandler.sendMessage(msg);		
	}

	/**
	 * The Yes button calls yes without a null check, so it must be given, while no may be null.
	 */
	public void ShowYesNoDialog(String message, ItemCallback yes, ItemCallback no) {
		yesCallback = yes;
		noCallback = no;
		
		Message msg = new Message();					
		Bundle b = new Bundle();
		b.putString("message", message);
		msg.setData(b);
		yesNoDialogHandler.sendMessage(msg);				
	}

	public void ShowProgressDialog(String message, boolean indeterminate, boolean cancelable) {
		Message msg = new Message();					
		Bundle b = new Bundle();
		b.putString("message", message);
		b.putBoolean("indeter", indeterminate);
		b.putBoolean("canc", cancelable);
		b.putBoolean("start", true);
		msg.setData(b);
		progressDialogHandler.sendMessage(msg);			
	}

	@Override
	public void HideProgressDialog() {
		Message msg = new Message();					
		Bundle b = new Bundle();
		b.putBoolean("start", false);
		msg.setData(b);
		progressDialogHandler.sendMessage(msg);			
	}

	@Override
	public void ShowShareList(String message, String picture) {
		Message msg = new Message();					
		Bundle b = new Bundle();
		b.putString("message", message);
		b.putString("pic", picture);
		msg.setData(b);
		shareListHandler.sendMessage(msg);			
	}
	
	////////////////////////////////////////////
	
	private void ShowDownloadDialog_UIThread(final String gameId) {
		// setup alert builder
		final CharSequence[] places = { context.getString(R.string.in_memory),
				context.getString(R.string.on_sd_card) };
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getString(R.string.place_to_save));

		builder.setItems(places,
			new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				// Item 0 saves to internal memory and item 1 to the SD card, following the order
				// of places, and the boolean passed to Load is the sd flag.
				switch (item) {
				case 0:
					Cuc.FileLoader().Load(false, gameId);
					break;
				case 1:
					Cuc.FileLoader().Load(true, gameId);
					break;
				}
			}
		});
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
	private void ShowOkDialog_UIThread(String message) {
		AlertDialog.Builder alert = new AlertDialog.Builder(context);
    	alert.setMessage(message);
        // A null listener makes Ok simply close the dialog.
        alert.setNeutralButton("Ok", null);
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
	}
	
	private void ShowYesNoDialog_UIThread(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				this.context);
		
		builder.setMessage(message);
		
		builder.setPositiveButton(Strings.Get("yes"),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						yesCallback.Event(0L);
					}
				});
		
		builder.setNegativeButton(Strings.Get("no"),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if(noCallback != null) noCallback.Event(0L);
					}
				});
				
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}
	
	private void ShowShareList_UIThread(final String message, final String picture) {
		final CharSequence[] items = { "Facebook", Strings.Get("share-others") };
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setItems(items,
			new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				// Item 0 passes both message and picture to StartFacebook, while item 1 passes
				// only the message to Send.
				switch (item) {
				case 0:					
					Cuc.Share().StartFacebook(message, picture);
					break;
				case 1:
					Cuc.Share().Send(message);
					break;
				}
			}
		});
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
	private void ShowProgressDialog_UIThread(
			String message, boolean indeterminate, boolean cancelable) {
		// The title is left empty, and indeterminate and cancelable come straight from the caller.
		progressDialog = ProgressDialog.show(
				    context, "", message, indeterminate, cancelable);
	}
	
	/**
	 * Any exception is ignored, including the one thrown when no dialog was ever shown and the
	 * field is still null, so hiding with nothing on screen does nothing. Unlike the other
	 * _UIThread methods this one is public, so callers off the UI thread should go through
	 * HideProgressDialog instead.
	 */
	public void HideProgressDialog_UIThread() {
		try {
			progressDialog.dismiss();
		}
		catch(Exception e) {
			
		}
	}
}
