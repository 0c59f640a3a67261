/*
 * A container whose Reset, Win and Loss methods do nothing.
 */
package com.synoza.gold_slots.bonus_game;

import com.synoza.items.ItemsContainer;

public class WinLoss extends ItemsContainer {

	public void Reset() {
		
	}
	
	public void Win() {
				
	}
	
	public void Loss() {
		
	}
}
