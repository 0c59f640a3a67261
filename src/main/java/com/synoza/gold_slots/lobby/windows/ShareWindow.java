/*
 * One reusable dialog serves several share prompts. Each Share_ method sets a localized message
 * and its matching picture, then Show puts the message on screen and pushes the window only if it
 * is not already up. The share button sends whichever message and picture were set last. Close
 * clears the flag so that the next Share_ call pushes the window again.
 */
package com.synoza.gold_slots.lobby.windows;

import com.badlogic.gdx.graphics.Color;
import com.synoza.gold_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;
import com.synoza.resource.strings.Strings;

public class ShareWindow extends CucWindow
{
	private String message;
	private String picture;
	
	/**
	 * Picture addresses, one for each Share_ method below.
	 */
	private final String share_4_url = "http://cdn6.appsmail.ru/hosting/YOUR_APP_ID/4.png";
	private final String share_5_url = "http://cdn8.appsmail.ru/hosting/YOUR_APP_ID/5.png";
	private final String share_500_url = "http://cdn9.appsmail.ru/hosting/YOUR_APP_ID/500.png";
	private final String share_1000_url = "http://cdn0.appsmail.ru/hosting/YOUR_APP_ID/100.png";
	private final String share_bonus_url = "http://cdn9.appsmail.ru/hosting/YOUR_APP_ID/bonus.png";
	private final String share_tell_url = "http://cdn1.appsmail.ru/hosting/YOUR_APP_ID/share-tell_1.png";
	
	private StaticItem icon;
	private ClickableItem tellButton;
	private CenteredText text;
	private boolean shown = false; // уже в стеке окон: не добавлять его туда второй раз
	
	public ShareWindow()
	{
		icon = new StaticItem(null);
		
		tellButton = new ClickableItem(Cuc.Resources().GetLangSprite("share-button"), new ItemCallback() {
			public void Event(long param) {
				SendRequest();
			}
		});
		
		text = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
		text.SetColor(Color.WHITE);
		
		AddItem(icon);
		AddItem(tellButton);
		AddItem(text);
		
		icon.x = 15;
		icon.y = 107;
		
		tellButton.x = 85;
		tellButton.y = 10;
		
		text.x = 140;
		text.y = 100;
	}
	
	private void Show()
	{
		text.SetText(message);
		// A second Share_ call while the window is still up only changes the text and does not
		// push the window again.
		if (!shown) Cuc.GetScreens().ShowWindow(this);
		shown = true;
	}
	
	@Override
	public void Close()
	{
		// Only the flag is reset here, so the next Show pushes the window afresh.
		shown = false;
	}
	
	private void SendRequest()
	{
		Cuc.Dialogs().ShowShareList(message, picture);
	}
	
	/**
	 * Every Share_ method sets the message before calling Show, because Show copies the message
	 * into the text.
	 */
	public void Share_4()
	{
		message = Strings.Get("share-4");
		picture = share_4_url;
		Show();
	}
	
	public void Share_5()
	{
		message = Strings.Get("share-5");
		picture = share_5_url;
		Show();
	}
	
	public void Share_500()
	{
		message = Strings.Get("share-500");
		picture = share_500_url;
		Show();
	}
	
	public void Share_1000()
	{
		message = Strings.Get("share-1000");
		picture = share_1000_url;
		Show();
	}
	
	public void Share_Bonus()
	{
		message = Strings.Get("share-bonus");
		picture = share_bonus_url;
		Show();
	}
	
	public void Share_Tell()
	{
		message = Strings.Get("share-tell");
		picture = share_tell_url;
		Show();
	}
}
