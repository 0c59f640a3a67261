/*
 * ItemsContainer built from paytable, start and exit callbacks, with a method to enable or disable
 * its start button.
 */
package com.synoza.gold_slots.bonus_game.wof;

import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;

public class WOF_BonusGamePanel extends ItemsContainer {
	public WOF_BonusGamePanel(ItemCallback paytableCallback, ItemCallback startCallback, ItemCallback exitCallback) {
	}

	public void SetStartButtonEnable(boolean flag) {
	}
}
