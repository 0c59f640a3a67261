/*
 * Runs a load callback on the calling thread while a spinner dialog is shown on the activity's UI
 * thread. Showing and dismissing are each posted with runOnUiThread, and a one-slot final array
 * carries the dialog from the first runnable to the second. When Load is called on the UI thread
 * itself, runOnUiThread runs the show at once, and the dismiss follows right after the callback
 * returns.
 */
package com.synoza.system;

import android.app.Activity;
import android.app.ProgressDialog;

import com.synoza.items.types.ItemCallback;

public class AndroidGameLoader implements IGameLoader {
    private Activity context;

    public AndroidGameLoader(Activity context) {
    this.context = context;
    }

    @Override
    public void Load(ItemCallback load) {
        final ProgressDialog[] pg = new ProgressDialog[1];
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final ProgressDialog progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("Loading...");
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(true);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.show();

                pg[0] = progressDialog;
            }
        });

        load.Event(0L);

        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(pg[0] != null) {
                    pg[0].dismiss();
                }
            }
        });
    }
}
