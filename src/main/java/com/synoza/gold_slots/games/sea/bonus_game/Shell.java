/*
 * A clickable shell for the bonus round that keeps an open flag and switches between a win
 * animation, which is also the button's graphic, and a loss animation. Win shows the multiplier
 * text only once the win animation ends, and Reset returns the shell to closed with the win
 * graphic showing.
 */
package com.synoza.gold_slots.games.sea.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.games.sea.resources.Animations_Sea;
import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

public class Shell extends ItemsContainer {
	private boolean open = false;
	private Animation shellWin = new Animation(Cuc.Resources().GetAnimation("games/sea", Animations_Sea.SHELL_WIN));
	private Animation shellLoss = new Animation(Cuc.Resources().GetAnimation("games/sea", Animations_Sea.SHELL_LOSS));
	private ClickableItem shellButton;
	private CenteredText prize;
	
	public Shell(int idx, ItemCallback clickCallback) {
		// The shell's index goes to ClickableItem along with the callback; SeaBonusGame's callback
		// reads the event parameter as this index.
		shellButton = new ClickableItem(idx, shellWin, clickCallback);
		prize = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
		prize.SetColor(Color.WHITE);
		shellWin.SetEndCallback(true, new ItemCallback() {
			@Override
			public void Event(long param) {
				prize.visible = true;
			}
		});
		shellLoss.SetEndCallback(true, null);
		shellLoss.SetFPS(5);
		AddItem(shellWin);
		AddItem(shellLoss);
		AddItem(shellButton);
		AddItem(prize);
		// Runs once here so a new shell starts closed, with the prize text hidden until a win
		// animation completes.
		Reset();
		prize.x = 41;
		prize.y = 80;
	}
	
	public void Reset() {
		shellWin.Reset();
		shellLoss.Reset();
		shellWin.visible = true;
		shellLoss.visible = false;
		open = false;
		prize.visible = false;
	}
	
	public void Win(int prize) {
		// Marks the shell open before the animation plays, so SeaBonusGame.Open ignores a second
		// click made while it runs.
		open = true;
		shellWin.Play();
		this.prize.SetText(prize + "");
	}
	
	public void Loss() {
		open = true;
		shellWin.visible = false;
		shellLoss.visible = true;
		shellLoss.Play();
	}
	
	public boolean IsOpen() {
		return open;
	}
	
}
