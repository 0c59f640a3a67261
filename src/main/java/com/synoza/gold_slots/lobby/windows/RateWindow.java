/*
 * Dialog asking the player to rate the game, with a row of five stars, a prompt and a rate button.
 * A click stores 0 under the show-rate-window preference and then opens the app's market page.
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

public class RateWindow extends CucWindow
{
	private StaticItem[] stars;
	private ClickableItem rateButton;
	private CenteredText info;
	
	public RateWindow()
	{
		stars = new StaticItem[5];
		
		// The stars start at x 52 and step by 35, so they sit at 52, 87, 122, 157 and 192.
		float offsetX = 52;
		for (int i = 0; i < stars.length; ++i)
		{
			stars[i] = new StaticItem(Cuc.Resources().GetSprite("general", "star"));
			stars[i].x = offsetX;
			stars[i].y = 55;
			offsetX += 35;
			
			AddItem(stars[i]);
		}
		
		rateButton = new ClickableItem(Cuc.Resources().GetLangSprite("rate-button"), new ItemCallback() {
			public void Event(long param) {
				Cuc.Prefs().PutLong("show-rate-window", 0);
				Cuc.Market().GoToAppPage();
			}
		});
		
		info = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
		info.SetColor(Color.WHITE);
		info.SetScale(0.9f);
		
		AddItem(rateButton);
		AddItem(info);
		
		rateButton.x = 88;
		rateButton.y = 15;
		
		info.x = 135;
		info.y = 130;
		info.SetText(Strings.Get("like-game"));
	}
}
