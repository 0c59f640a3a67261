/*
 * Builds a two-state toggle from three stacked items: an off sprite and an on sprite, both
 * clickable and sharing one handler, plus a static overlay for the disabled look. The visibility
 * of these items is the whole state. IsOn reads the on sprite, and the handler passes a click to
 * the caller only while the overlay is hidden.
 */
package com.synoza.gold_slots.lobby.panels.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class AutoButton extends ItemsContainer
{
	private ItemCallback clickCallback;
	
	private ClickableItem button;
	private ClickableItem highlighted;
	private StaticItem disabled;
	
	public AutoButton(Sprite button, Sprite highlighted, Sprite disabled, ItemCallback clickCallback)
	{
		this.clickCallback = clickCallback;
		
		ItemCallback onClick = new ItemCallback() {
			public void Event(long param) {
				OnClick();
			}
		};
		
		this.button = new ClickableItem(button, onClick);
		this.highlighted = new ClickableItem(highlighted, onClick);
		this.disabled = new StaticItem(disabled);
		
		AddItem(this.button);
		AddItem(this.highlighted);
		AddItem(this.disabled);
		
		// Starts in the off state with the overlay hidden, so a new button is usable at once.
		TurnOff();
	}
	
	@Override
	public float GetWidth() {
		return button.GetItem().GetWidth();
	}
	
	private void OnClick()
	{
		// Passes 0 as the event parameter; with a null callback a click does nothing.
		if (clickCallback != null && disabled.visible == false)
			clickCallback.Event(0);
	}
	
	public void Enable(boolean enable)
	{
		if (enable)
		{
			disabled.visible = false;
		}
		else
		{
			// A button that is switched on stays clickable so it can be turned off
			if (highlighted.visible == false)
				disabled.visible = true;
		}
	}
	
	public boolean IsOn()
	{
		return highlighted.visible;
	}
	
	public void TurnOn()
	{
		highlighted.visible = true;
		
		button.visible = false;
		disabled.visible = false;
	}
	
	public void TurnOff()
	{
		button.visible = true;
		
		highlighted.visible = false;
		disabled.visible = false;
	}

}
