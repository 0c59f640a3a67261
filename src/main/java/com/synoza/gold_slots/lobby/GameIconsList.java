/*
 * Creates one GameIcon per game and shows them a page of six at a time, two per row over three
 * rows. A click becomes Select, and a second click on the same icon within 500 ms becomes Select
 * followed by Start. Prev and Next move currentGame, the first index of the page, by six and
 * redraw the page. Locks are refreshed whenever the experience publisher notifies.
 */
package com.synoza.gold_slots.lobby;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Publisher;
import com.synoza.items.types.ItemCallback;

public class GameIconsList extends ItemsContainer
{
	public static final int ICONS_IN_PAGE = 6;
	private int currentGame = 0;
	private GameIcon list[];
	
	public interface SelectGameCallback
	{
		public void Start(int gameIdx);
		public void Select(int gameIdx);
	}
	
	public GameIconsList(int gamesNum, final SelectGameCallback startGameCallback)
	{
		list  = new GameIcon[gamesNum];
		ItemCallback stopMove = new ItemCallback() {		
			@Override
			public void Event(long param) {}
		};
		
		for(int i=0; i<gamesNum; i++)
		{
			list[i] = new GameIcon(i, stopMove, new ItemCallback() {		
				
				// Each icon's callback keeps its own click time, so a quick click on a different
				// icon counts as a first click.
				private long lastClickTime = 0;
				
				@Override
				public void Event(long param) {
					long currTime = System.currentTimeMillis();				
					if(currTime - lastClickTime <= 500) 
					{
						if(startGameCallback != null)
						{							
							// param is the index the GameIcon passes in; Select runs first so the
							// chosen game is current before Start.
							startGameCallback.Select((int)param); 
											
							if(param >= 0)
								startGameCallback.Start((int)param);
						}
					}
					else 
					{
						if(startGameCallback != null)									
							startGameCallback.Select((int)param);
					}
					
					lastClickTime = currTime;
				}
			}); 
			
			AddItem(list[i]);
		}
		
		Cuc.GetData().exp.Subscribe(new Publisher.Notification() {			
			@Override
			public void Notify()
			{
				UpdateLocks();
			}
		});
		
		UpdatePage();
	}
	
	public int GetCurrentGame()
	{
		return currentGame;
	}
	
	public int GetGamesNum()
	{
		return list.length;
	}

	private void UpdatePage()
	{
		for(int i=0; i<list.length; i++)
			list[i].visible = false;
		
		float offsetX = 187.5f;
		float offsetY = 153;
		
		// Worked layout with currentGame 0: icons 0 and 1 go to (187.5,153) and (257.5,153), icons
		// 2 and 3 go one row down at y 86.5, and icons 4 and 5 go to y 20.
		for(int i=currentGame; i<list.length && i<currentGame + ICONS_IN_PAGE; i++)
		{
			list[i].visible = true;
			list[i].x = offsetX;
			list[i].y = offsetY;
			offsetX = offsetX + 70;
			if((i - currentGame) % 2 == 1)
			{
				offsetY -= 66.5f;
				offsetX = 187.5f;
			}
		}
	}
	
	private void UpdateLocks()
	{
		for(int i=0; i<list.length; i++)
		{
			list[i].UpdateLock();
		}
	}
	
	public void Prev()
	{
		if(currentGame != 0)			
		{
			currentGame -= ICONS_IN_PAGE;
			UpdatePage();
		}
	}
	
	public void Next()
	{
		// With 14 games, currentGame goes 0, 6, 12 and then stops, since 12 is not below 8.
		if(currentGame < list.length - ICONS_IN_PAGE)
		{
			currentGame += ICONS_IN_PAGE;
			UpdatePage();
		}
	}

	public Item GetIcon(int idx)
	{
		return list[idx].GetIcon();
	}
	
	public Sprite CreateBigIcon(int idx)
	{
		return RH.Sprite("lobby", "game-icon", idx+1);
	}
	
	public Sprite CreateIcon(int idx)
	{
		return RH.Sprite("lobby", "game-icon-min", idx+1);
	}
	
	public void ResetIconsScale()
	{
		for(int i=0; i<list.length; i++)
		{
			list[i].GetIcon().GetSprite().setScale(1);
		}
	}
}
