/*
 * Shows a free-spins count as white centred text, hidden until Set receives a positive value.
 */
package com.synoza.gold_slots.lobby;

import com.badlogic.gdx.graphics.Color;
import com.synoza.gold_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.resource.Fonts;

public class FreeSpinsLabel extends ItemsContainer
{
	private CenteredText value = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
	
	public FreeSpinsLabel()
	{
		value.SetColor(Color.WHITE);		
		
		AddItem(value);
		value.x = 13;
		visible = false;
	}
	
	/**
	 * Visibility follows the sign of val: zero or a negative value hides the label, though the
	 * text is still updated.
	 */
	public void Set(int val)
	{
		if(val > 0)
			visible = true;
		else
			visible = false;
		
		value.SetText(""+val);
	}
}
