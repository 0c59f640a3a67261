/*
 * Works like the bet panel but for the line count: the two step buttons report to the previous and
 * next callbacks. SetValue writes the current count into the centred text between them.
 */
package com.synoza.gold_slots.lobby.panels.items;

import com.synoza.gold_slots.RH;
import com.synoza.items.CenteredText;
import com.synoza.items.DisabledClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

public class LinesPanel extends ItemsContainer
{
	private DisabledClickableItem minusButton;
	private DisabledClickableItem plusButton;
	private CenteredText text;
	
	public LinesPanel(ItemCallback prevCallback, ItemCallback nextCallback)
	{
		minusButton = new DisabledClickableItem(RH.Sprite("slot", "lines-minus-button"), RH.Static("slot", "lines-minus-button-dis"), prevCallback);
		plusButton = new DisabledClickableItem(RH.Sprite("slot", "lines-plus-button"), RH.Static("slot", "lines-plus-button-dis"), nextCallback);
		text = new CenteredText(RH.GetFont(Fonts.FONT_NORMAL));
		
		AddItem(plusButton);
		AddItem(minusButton);
		AddItem(text);
		
		// For example, a plus button 40 wide at x 0 puts minus at x 70, leaving a 30-unit gap
		// between the two buttons.
		minusButton.x = plusButton.x + plusButton.GetWidth() + 30;
		
		text.x = 38;
		text.y = 2;
	}
	
	public void Enable()
	{
		minusButton.Enable();
		plusButton.Enable();
	}
	
	public void Disable()
	{
		minusButton.Disable();
		plusButton.Disable();
	}
	
	public void SetValue(int value)
	{
		text.SetText("" + value);
	}

}
