/*
 * Dialog implementation in which every method is empty: nothing is shown, and the yes and no
 * callbacks are never invoked, so code waiting on an answer never receives one.
 */
package com.synoza.system;

import com.synoza.items.types.ItemCallback;

public class DialogsDummy implements IDialogs
{

	@Override
	public void ShowDownloadDialog(String gameId)
	{
	}
	
	@Override
	public void ShowOkDialog(String message) {
	}
	
	@Override
	public void ShowProgressDialog(String message, boolean indeterminate, boolean cancelable) {
	}
	
	@Override
	public void HideProgressDialog() {
	}
	
	@Override
	public void ShowYesNoDialog(String message, ItemCallback yesCallback, ItemCallback noCallback) {
	}
	
	
	@Override
	public void ShowShareList(String message, String picture) {
	}
}
