/*
 * One cell of the bonus game, built on top of a clickable door sprite. Win or Loss hides the
 * button, shows a sliding door over the win or loss animation and starts the door opening. When
 * the door finishes opening, a PauseItem waits 1500 and then closes the door again. Reset returns
 * the cell to showing only the button, and IsOpenned reports whether the cell has been resolved.
 */
package com.synoza.gold_slots.games.japan.bonus_game;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.games.japan.resource.JapanAnimations;
import com.synoza.gold_slots.games.japan.resource.JapanSprites;
import com.synoza.items.Animation;
import com.synoza.items.ClickableItem;
import com.synoza.items.PauseItem;
import com.synoza.items.types.ItemCallback;

public class JapanBonusItem extends BonusItem {

	private ClickableItem button;
	private Animation win;
	private Animation loss;
	private PauseItem pause;
	private JapanBonusDoor door;
	private boolean openned = false;
	private boolean isWin = false;

	@Override
	public void Init(int idx, ItemCallback callback) {
		button = new ClickableItem(idx, RH.Static("games/japan", JapanSprites.BONUS_DOOR), callback);
		win = new Animation(Cuc.Resources().GetAnimation("games/japan", JapanAnimations.BONUS_WIN));
		loss = new Animation(Cuc.Resources().GetAnimation("games/japan", JapanAnimations.BONUS_LOSS));
		JapanBonusDoor.Direction direction;
		// The cell index picks the opening side: cell 0 slides Left, and every other index slides
		// Right.
		if (idx == 0)
			direction = JapanBonusDoor.Direction.Left;
		else
			direction = JapanBonusDoor.Direction.Right;
		// The door opens and closes at 250 per unit of dt.
		door = new JapanBonusDoor(250.0f, 250.0f, direction, new ItemCallback() {
			@Override
			public void Event(long param) {
				// pause is assigned only further down in Init. This callback runs only after the
				// door has opened during a later Update, so pause is set by then.
				pause.Pause(1500, new ItemCallback() {
					@Override
					public void Event(long param) {
						door.Close();
					}
				});
			}
		}, new ItemCallback() {
			@Override
			public void Event(long param) {
			}
		});
		AddItem(loss);
		AddItem(win);
		AddItem(door);
		AddItem(button);
		win.SetFPS(8);
		loss.SetFPS(8);
		win.SetEndCallback(true, null);
		loss.SetEndCallback(true, null);
		pause = new PauseItem();
		AddItem(pause);
		// Init ends with Reset so that a new cell shows the button while the door and both
		// animations stay hidden.
		Reset();
	}

	@Override
	public void Reset() {
		openned = false;
		button.visible = true;
		door.visible = false;
		win.visible = false;
		loss.visible = false;
		isWin = false;
		win.Reset();
		loss.Reset();
		door.Reset();
	}

	@Override
	public boolean IsOpenned() {
		return openned;
	}

	@Override
	public void Win() {
		// openned makes IsOpenned report this cell as used until the next Reset.
		openned = true;
		button.visible = false;
		door.visible = true;
		win.visible = true;
		isWin = true;
		win.Play();
		// Open fires the stop-open callback set up in Init, which starts the pause that leads to
		// the door closing.
		door.Open();
	}

	@Override
	public void Loss() {
		openned = true;
		button.visible = false;
		door.visible = true;
		loss.visible = true;
		isWin = false;
		loss.Play();
		door.Open();
	}

}
