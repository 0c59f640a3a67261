/*
 * Shows a two-line "FREE SPINS" label with the count, or empty text when the count is zero or
 * less.
 */
package com.synoza.gold_slots.lobby.panels;

import com.synoza.gold_slots.RH;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.resource.Fonts;

public class FreeSpinsPanel extends ItemsContainer {

	private CenteredText freeSpinsValue = new CenteredText( RH.GetFont(Fonts.FONT_NORMAL));

	public FreeSpinsPanel() {

		AddItem(freeSpinsValue);

		// These are offsets within the panel; BottomPanel places the panel over the start button.
		freeSpinsValue.x = 33f;
		freeSpinsValue.y = 14f;

	}

	public void SetValue(int value) {

		if (value > 0) {
			freeSpinsValue.SetText("FREE SPINS\n" + value);
		}
		else {
			freeSpinsValue.SetText("");
		}

	}

}
