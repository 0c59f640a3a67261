/*
 * Dialog that reports the result of a free-spins round and offers a tell button. That button
 * passes a localized message and a fixed picture address to the share list dialog.
 */
package com.synoza.gold_slots.lobby.windows;

import com.badlogic.gdx.graphics.Color;
import com.synoza.gold_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;
import com.synoza.resource.strings.Strings;

public class FreeSpinsInfoWindow extends CucWindow
{
	private final String sharePicture = "http://cdn0.appsmail.ru/hosting/YOUR_APP_ID/share-fs_1.png";
	
	private CenteredText totalPrize;
	private ClickableItem tellButton;
	
	public FreeSpinsInfoWindow()
	{
		totalPrize = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
		totalPrize.SetColor(new Color(0.87f, 0.78f, 0.54f, 1));
		
		tellButton = new ClickableItem(Cuc.Resources().GetLangSprite("tell-button"), new ItemCallback() {
			public void Event(long param) {
				Tell();
			}
		});
		
		AddItem(totalPrize);
		AddItem(tellButton);
		
		totalPrize.x = 140;
		totalPrize.y = 100;
		
		tellButton.x = 85;
		tellButton.y = 10;
	}
	
	private void Tell()
	{
		String message = Strings.Get("share-fs");
		Cuc.Dialogs().ShowShareList(message, sharePicture);
	}
	
	public void SetTotalPrize(int spinsNum, long notMulValue, long mulValue, int mul)
	{
		// Only mulValue is multiplied: notMulValue 100, mulValue 50 and mul 3 give 100 + 150 =
		// 250. The text names the multiplier only when it is above 1.
		long value = notMulValue + mul * mulValue;
		
		if (mul > 1)
		{
			totalPrize.SetText(spinsNum + " free spins x " + mul + "\nWin: " + value);
		}
		else
		{
			totalPrize.SetText(spinsNum + " free spins\nWin: " + value);
		}
	}

}
