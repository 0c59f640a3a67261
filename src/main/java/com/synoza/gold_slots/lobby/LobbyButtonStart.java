/*
 * Combines a play button, which can be shown disabled, with the selected game's big icon, and both
 * fire the same callback. SetEnabled changes only the play button, so the icon stays clickable.
 */
package com.synoza.gold_slots.lobby;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.RH;
import com.synoza.items.ClickableItem;
import com.synoza.items.DisabledClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class LobbyButtonStart extends ItemsContainer
{
	private DisabledClickableItem playButton;	
	private ClickableItem icon;
	private Sprite iconSprite;
	
	public LobbyButtonStart(ItemCallback callback)
	{
		playButton = new DisabledClickableItem(RH.LangSprite("play-button"), new StaticItem(RH.LangSprite("play-button-dis")), callback);
		// Starts as an empty sprite until SetIcon puts the selected game's icon into the item.
		iconSprite = new Sprite();
		icon = new ClickableItem(iconSprite, callback);		
		
		AddItem(playButton);
		AddItem(icon);
		
		icon.x = -8;
		icon.y = 36;
		playButton.x = 12;
		playButton.y = 5;
	}
	
	public void SetIcon(Sprite icon)
	{	
		this.icon.GetItem().SetSprite(icon);		
	}
	
	public void SetEnabled(boolean enabled)
	{
		if(enabled)
			playButton.Enable();
		else
			playButton.Disable();
	}
}
