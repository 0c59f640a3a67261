/*
 * Shows an exit button and one scaled text line for a bonus game. The step and prize setters write
 * to that same text item, so whichever is called last replaces what the other showed.
 */
package com.synoza.gold_slots.lobby.panels;

import com.synoza.gold_slots.RH;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

public class BonusGamePanel extends ItemsContainer {

	private ClickableItem exitButton;
	private CenteredText info;

	/**
	 * The exit callback goes straight to the button and fires when it is clicked.
	 */
	public BonusGamePanel(ItemCallback exitCallback) {

		// Create the exit button and the info about step and prize
		exitButton = new ClickableItem (RH.Sprite("slot", "exit-button"), exitCallback);
		info = new CenteredText (RH.GetFont(Fonts.FONT_NORMAL));
		info.SetScale(1.5f);

		AddItem(exitButton);
		AddItem(info);

		exitButton.x = 227f;
		exitButton.y = 3.5f;
		info.x = 151f;
		info.y = 7f;

	}

	public void SetStepValue(long value) {

		// Example: a value of 3 shows "STEP: 3", while SetPrizeValue(3) would show "+3" in the
		// same place.
		info.SetText("STEP: " + value);

	}

	public void SetPrizeValue(long value) {

		info.SetText("+" + value);

	}

}
