/*
 * Builds one clickable lobby tile for a game: its small icon sprite plus a lock badge showing the
 * level the game needs. Clicking the icon reports the game index through startGameCallback.
 * UpdateLock compares the app's required level with the player's experience level to show or hide
 * the badge. Scale starts a shrink animation that Update advances on each call.
 */
package com.synoza.gold_slots.lobby;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.data.AppData;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Apps;
import com.synoza.resource.Fonts;

public class GameIcon extends ItemsContainer
{
	private static final float SPEED = 500;
	
	private boolean enabled = false;   
	private float scale = 1.0f;
	private boolean scaleAnim = false;
	private ClickableItem icon;
	private Lock lock;
	private AppData appData;
	
	/**
	 * gameIdx is zero-based while sprite frames are numbered from 1, so game 0 uses frame 1.
	 */
	public GameIcon(final int gameIdx, final ItemCallback stopMove, final ItemCallback startGameCallback)
	{
		appData = Apps.GetApp(gameIdx);		
		ResourceManager resources = Cuc.Resources();		
		Sprite sprite = resources.GetSprite("lobby", "game-icon-min", gameIdx + 1);

		// With the origin at the sprite's corner, the later setScale shrinks the icon toward that
		// corner instead of its centre.
		sprite.setOrigin(0.0f, 0.0f);
		
		icon = new ClickableItem(sprite, new ItemCallback() {							
					
					@Override
					public void Event(long param) {
						startGameCallback.Event(gameIdx);
					}
		});

		lock = new Lock(appData.Level()); 
		
		AddItem(icon);		
		AddItem(lock);
		
		lock.x = 41;
		lock.y = 17;
		
		UpdateLock();
	}
	
	public void UpdateLock()
	{
		// The lock shows only for an active app whose required level is above the player's;
		// inactive or missing app data hides it.
		if(appData != null && appData.Active())
			if(appData.Level() <= Cuc.GetData().exp.GetLevel())
				lock.visible = false;
			else
				lock.visible = true;
		else
			lock.visible = false;
	}

	public void Scale()
	{
		if(!scaleAnim)
		{
			scaleAnim = true;			
		}
	}
	
	public synchronized boolean IsEnabled()
	{
		return enabled;
	}

	
	public synchronized void Enable()
	{
		enabled = true;
	}
	
	public synchronized void Disable()
	{
		enabled = false;
	}
	
	@Override
	public float GetWidth()
	{
		return icon.GetWidth();
	}

	@Override
	public void Update(float deltaTime)
	{
		// Each call multiplies the scale by 0.99 regardless of deltaTime, so after 100 updates the
		// icon is about 0.37 of its size; GameIconsList.ResetIconsScale sets it back to 1.
		if(scaleAnim)
		{
			scale = scale*0.99f;
			icon.GetItem().GetSprite().setScale(scale);
		}
	}
	
	@Override
	public boolean ProcessDown(float x, float y)
	{	
		super.ProcessDown(x, y);
		
		return false;
		
	}

	private class Lock extends ItemsContainer
	{
		private StaticItem lock;
		private CenteredText level;
		
		public Lock(int levelValue)
		{
			lock = new StaticItem(Cuc.Resources().GetSprite("lobby","lock"));
			level = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
			level.SetColor(Color.BLACK);
			level.SetScale(0.75f);
			level.SetText("" + levelValue);
			level.x = lock.GetWidth() / 2;
			
			AddItem(lock);
			AddItem(level);
		}
	}

	public Item GetIcon()
	{
		return icon.GetItem();
	}
}
