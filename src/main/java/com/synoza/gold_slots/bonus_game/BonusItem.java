/*
 * Contract for a pickable bonus item: Init gives it its index and click callback, and the scenes
 * drive it with Win, Loss, Reset and IsOpenned.
 */
package com.synoza.gold_slots.bonus_game;

import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;

public abstract class BonusItem extends ItemsContainer {

	public abstract void Reset();
	public abstract void Win();
	public abstract void Loss();
	public abstract boolean IsOpenned();
	public abstract void Init(int index, ItemCallback callback);
}
