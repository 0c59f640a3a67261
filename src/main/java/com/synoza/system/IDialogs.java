/*
 * Platform dialog contract: an OK prompt, a yes/no prompt with one callback per answer, a progress
 * dialog with show and hide, a download prompt for a game id, and a share list.
 */
package com.synoza.system;

import com.synoza.items.types.ItemCallback;

public interface IDialogs
{
	void ShowDownloadDialog(String gameId);
	void ShowOkDialog(String message);
	void ShowProgressDialog(String message, boolean indeterminate, boolean cancelable);
	void HideProgressDialog();
	void ShowYesNoDialog(String message, ItemCallback yesCallback, ItemCallback noCallback);
	void ShowShareList(String message, String picture);
}
