/*
 * Slides one door sprite sideways inside its container, driven by per-frame Update calls. Open and
 * Close only set flags. Update reads those flags and the direction, then has UpdateLeft or
 * UpdateRight move the sprite by speed times dt. Each move stops at a limit, clears the flag and
 * fires the matching callback once. The opened door rests a full width to one side, and the closed
 * door rests at x = 0.
 */
package com.synoza.gold_slots.games.japan.bonus_game;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.games.japan.resource.JapanSprites;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class JapanBonusDoor extends ItemsContainer {

	enum Direction {
		Left,
		Right
	}

	private float openSpeed;
	private float closeSpeed;
	private Direction direction;
	private boolean open = false;
	private boolean close = false;
	private StaticItem door;
	private ItemCallback stopOpenCallback;
	private ItemCallback stopCloseCallback;

	public JapanBonusDoor(
		float openSpeed,
		float closeSpeed,
		Direction direction,
		ItemCallback stopOpenCallback,
		ItemCallback stopCloseCallback) {
		this.openSpeed = openSpeed;
		this.closeSpeed = closeSpeed;
		this.direction = direction;
		this.stopOpenCallback = stopOpenCallback;
		this.stopCloseCallback = stopCloseCallback;
		door = RH.Static("games/japan", JapanSprites.BONUS_DOOR);
		AddItem(door);
	}

	@Override
	public void Update(float dt) {
		if (open) {
			switch (direction) {
				// A Left door opens by its full width, so a door 100 wide stops at x = -100.
				case Left: UpdateLeft(dt, openSpeed, -door.GetWidth()); break;
				case Right: UpdateRight(dt, openSpeed, door.GetWidth()); break;
			}
		}
		else if (close) {
			switch (direction) {
				// Closing runs the opening move in reverse and always stops at x = 0.
				case Left: UpdateRight(dt, closeSpeed, 0); break;
				case Right: UpdateLeft(dt, closeSpeed, 0); break;
			}
		}
	}

	private void UpdateLeft(float dt, float speed, float limit) {
		door.x = door.x - speed * dt;
		// Clamping absorbs overshoot from a large dt. For example, at x = -95 with speed 250 and
		// dt 0.04 the door would reach -105, but it is set to -100 for a width of 100.
		if (door.x <= limit) {
			door.x = limit;
			// The flag is cleared before the callback runs, so a callback that calls Close is
			// accepted, because Close refuses while open is true.
			if (open) {
				open = false;
				if (stopOpenCallback != null)
					stopOpenCallback.Event(0);
			}
			if (close) {
				close = false;
				if (stopCloseCallback != null)
					stopCloseCallback.Event(0);
			}
		}
	}

	private void UpdateRight(float dt, float speed, float limit) {
		door.x = door.x + speed * dt;
		if (door.x >= limit) {
			door.x = limit;
			if (open) {
				open = false;
				if (stopOpenCallback != null)
					stopOpenCallback.Event(0);
			}
			if (close) {
				close = false;
				if (stopCloseCallback != null)
					stopCloseCallback.Event(0);
			}
		}
	}

	/**
	 * Reset snaps the door back to the closed position and cancels any motion without firing
	 * either callback.
	 */
	public void Reset() {
		door.x = 0;
		open = false;
		close = false;
	}

	public void Open() {
		// Opening is ignored while a close is in progress, and Close likewise ignores calls while
		// opening. So at most one motion runs at a time.
		if (!close)
			open = true;
	}

	public void Close() {
		if (!open)
			close = true;
	}

}
