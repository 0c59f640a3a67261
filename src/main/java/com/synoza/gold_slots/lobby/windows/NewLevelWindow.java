/*
 * Dialog for reaching a new level. It shows a line with the level and credit prize, an optional
 * icon with a caption about a new game, and a tell button. SetParams fills the text, and SetIcon
 * sets the icon and hides the caption when there is no icon. Tell builds its share message from
 * the level held in game data.
 */
package com.synoza.gold_slots.lobby.windows;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;
import com.synoza.resource.strings.Strings;

public class NewLevelWindow extends CucWindow
{
	private final String sharePicture = "http://cdn0.appsmail.ru/hosting/YOUR_APP_ID/level.png";
	
	private CenteredText info;
	private CenteredText newGame;
	private StaticItem icon;
	private ClickableItem tellButton;
	
	public NewLevelWindow()
	{
		info = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
		newGame = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
		info.SetColor(new Color(0.87f, 0.78f, 0.54f, 1));
		newGame.SetColor(new Color(0.87f, 0.78f, 0.54f, 1));
		
		// Created without a sprite; SetIcon supplies one later or leaves it null.
		icon = new StaticItem(null);
		
		tellButton = new ClickableItem(Cuc.Resources().GetLangSprite("tell-button"), new ItemCallback() {
			public void Event(long param) {
				Tell();
			}
		});
		
		AddItem(info);
		AddItem(icon);
		AddItem(newGame);
		AddItem(tellButton);
		
		info.x = 138;
		info.y = 133;
		
		newGame.x = 140;
		newGame.y = 100;
		
		icon.x = 105;
		icon.y = 45;
		
		newGame.SetText(Strings.Get("new-game-access"));
		
		tellButton.x = 85;
		tellButton.y = 10;
	}
	
	private void Tell()
	{
		// The {1} placeholder is filled with the level read from Cuc.GetData() at click time.
		String message = Strings.Get("share-level").replace("{1}", "" + Cuc.GetData().exp.GetLevel());
		Cuc.Dialogs().ShowShareList(message, sharePicture);
	}
	
	public void SetParams(int level, int prize)
	{
		// Two localized templates joined by a newline, each with its {1} placeholder filled: the
		// first with the level, the second with the prize.
		info.SetText(Strings.Get("new-level-2").replace("{1}", "" + level) + "\n" + Strings.Get("new-credits").replace("{1}", "" + prize));
	}
	
	public void SetIcon(Sprite ic)
	{
		if (ic == null)
		{
			newGame.visible = false;
		}
		else
		{
			newGame.visible = true;
		}
		
		icon.SetSprite(ic);
	}

}
