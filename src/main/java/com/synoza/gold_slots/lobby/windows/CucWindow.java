/*
 * Common dialog frame: a background and a close button whose click runs CloseWindow, which calls
 * Back on Cuc.GetScreens(). Subclasses add their own items on top and take their size from the
 * background sprite.
 */
package com.synoza.gold_slots.lobby.windows;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.Window;
import com.synoza.items.types.ItemCallback;

public class CucWindow extends Window
{
	private StaticItem back;
	private ClickableItem closeButton;
	
	public CucWindow()
	{
		back = RH.Static("general", "dialog-background");
		closeButton = new ClickableItem(RH.Sprite("general", "dialog-close-button"), new ItemCallback() {
			public void Event(long param) {
				CloseWindow();
			}
		});
		AddItem(back);
		AddItem(closeButton);
		
		closeButton.x = 246;
		closeButton.y = 127;
		
		// Sets the position of the whole window, the same for every dialog built on this base.
		x = 40;
		y = 50;
	}
	
	@Override
	public float GetWidth() {
		return back.GetWidth();
	}
	
	@Override
	public float GetHeight() {
		return back.GetHeight();
	}
	
	protected void CloseWindow()
	{
		Cuc.GetScreens().Back();
	}

}
