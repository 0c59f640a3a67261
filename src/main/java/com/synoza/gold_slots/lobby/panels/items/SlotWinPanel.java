/*
 * Shows one win amount as centred text; it starts at 0 and each SetValue call replaces the whole
 * text.
 */
package com.synoza.gold_slots.lobby.panels.items;

import com.synoza.gold_slots.RH;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.resource.Fonts;

public class SlotWinPanel extends ItemsContainer
{
	private CenteredText value;
	
	public SlotWinPanel()
	{
		value = new CenteredText(RH.GetFont(Fonts.FONT_NORMAL));
		
		AddItem(value);
		
		value.x = 39.5f;
		value.y = 4;
		
		SetValue(0);
	}

	public void SetValue(long value) {
		this.value.SetText("" + value);
	}

}
