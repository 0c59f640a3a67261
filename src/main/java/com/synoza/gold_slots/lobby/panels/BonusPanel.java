/*
 * Switches between a get-bonus button and a countdown timer placed in the same spot.
 * StartBonusTimer hides the button and runs the timer for the given count. When the timer reaches
 * zero, its stop callback calls ShowPanel, which hides the timer and shows the button again.
 * Pressing the button asks the daily bonus object to grant the bonus.
 */
package com.synoza.gold_slots.lobby.panels;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class BonusPanel extends ItemsContainer {

	private final long BONUS_TIME = 60 * 60 * 24;

	private StaticItem back;
	private ClickableItem getButton;
	private StaticItem label;
	private BonusTimer bonusTimer;

	public BonusPanel() {

		Sprite getButtonSprite = RH.LangSprite("bonus-label");

		back = RH.Static("lobby", "bonus-background");
		getButton = new ClickableItem(getButtonSprite, new ItemCallback () {
			public void Event(long value) {
				GetBonus();
			}
		});
		label = RH.Static("lobby", "bonus-label");
		bonusTimer = new BonusTimer(new ItemCallback () {
			public void Event(long value) {
				ShowPanel();
			}
		});

		AddItem(back);
		AddItem(getButton);
		AddItem(label);
		AddItem(bonusTimer);

		bonusTimer.x = 128;
		bonusTimer.y = 0;
		// The timer starts hidden, so the button is what shows until StartBonusTimer is called.
		bonusTimer.visible = false;

		label.x = 9;
		label.y = 3.5f;

		// Centres the button on x = 125 by shifting it left by half its width.
		getButton.x = 125 - getButton.GetWidth()/2;
		getButton.y = 0;

	}

	private void GetBonus() {

		Cuc.DailyBonus().Get();

	}

	/**
	 * The count drops by one on each Pause(1000) tick of the timer.
	 */
	public void StartBonusTimer(long time) {

		bonusTimer.visible = true;
		bonusTimer.Start(time);
		getButton.visible = false;

	}

	public void ShowPanel() {

		bonusTimer.visible = false;
		getButton.visible = true;

	}

}
