/*
 * A single bonus pick: a clickable button over hidden win and loss images. It starts closed, and
 * Win or Loss hides the button, shows one result image and marks the item opened until Reset is
 * called.
 */
package com.synoza.gold_slots.games.greece.bonus_game;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.games.greece.resource.GreeceSprites;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class GreeceBonusItem extends BonusItem {

	private ClickableItem button;
	private StaticItem win;
	private StaticItem loss;

	/**
	 * This flag is cleared only by Reset, so the opened state persists across rounds unless Reset
	 * runs.
	 */
	private boolean openned = false;
	
	@Override
	public void Init(int idx, ItemCallback callback) {
		// The index is stored in the clickable item, so the callback can tell which of the three
		// buttons was pressed.
		button = new ClickableItem(idx, RH.Static("games/greece", GreeceSprites.BONUS_BUTTON), callback);
		win = RH.Static("games/greece", GreeceSprites.BONUS_WIN);
		loss = RH.Static("games/greece", GreeceSprites.BONUS_LOSS);
		
		AddItem(win);
		AddItem(loss);
		AddItem(button);
		
		// These offsets pair with xs in Greece.CreateBonus so that each sum is about 63 (28+35,
		// 133.5−71, 237−174). An index above 2 keeps offset 0.
		switch (idx) {
		case 0: 
			win.x = 35;
			loss.x = 35;
			break;
		case 1: 
			win.x = -71;
			loss.x = -71;
			break;
		case 2: 
			win.x = -174;
			loss.x = -174;
			break;
		default: break;
		}
		// Init reuses Reset to set up the starting state: button visible and both results hidden.
		Reset();
	}

	@Override
	public void Reset() {
		openned = false;
		button.visible = true;
		win.visible = false;
		loss.visible = false;
	}

	@Override
	public boolean IsOpenned() {
		return openned;
	}

	@Override
	public void Win() {
		openned = true;
		button.visible = false;
		win.visible = true;
	}

	@Override
	public void Loss() {
		openned = true;
		button.visible = false;
		loss.visible = true;
	}
	
}
