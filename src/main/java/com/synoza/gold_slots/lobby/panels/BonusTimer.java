/*
 * Counts a number down to zero and shows it as hh:mm:ss. Start sets the count, draws it and arms a
 * 1000-unit pause. Each time the pause ends it runs Countdown, which decrements the count and
 * redraws it. It then re-arms the pause, or at zero or below it stops the pause and fires the stop
 * callback with 0.
 */
package com.synoza.gold_slots.lobby.panels;

import com.badlogic.gdx.graphics.Color;
import com.synoza.gold_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

public class BonusTimer extends ItemsContainer {

	private long time = 0;
	/**
	 * This buffer is reused and cleared on every format, so no new builder is made each tick.
	 */
	private StringBuilder sb = new StringBuilder();
	private CenteredText info = new CenteredText (Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
	private PauseItem timer;
	private ItemCallback stopCallback;
	private ItemCallback timerCallback;

	public BonusTimer(ItemCallback stopCallback) {

		info.SetColor( new Color(1f, 1f, 0.8f, 1));
		timer = new PauseItem();
		this.stopCallback = stopCallback;

		this.timerCallback = new ItemCallback () {
			public void Event(long value) {
				Countdown();
			}
		};

		AddItem(info);
		AddItem(timer);

	}

	public void Start(long interval) {

		this.time = interval;
		UpdateInfo();
		timer.Pause(1000, timerCallback);

	}

	private void Countdown() {

		time--;
		UpdateInfo();
		// The test uses <= so the countdown also ends on the first tick if it was started at zero
		// or less.
		if (time <= 0) {
			timer.Stop();
			stopCallback.Event(0);
		}
		else {
			timer.Pause(1000, timerCallback);
		}

	}

	private void UpdateInfo() {

		info.SetText( GetTimeString() );

	}

	/**
	 * Example: 3725 gives hours 1, minutes (3725 % 3600) / 60 = 2 and seconds 5, so the text is
	 * "01:02:05". Hours of 100 or more print all their digits without padding.
	 */
	private String GetTimeString() {

		sb.setLength(0);

		long hours = time / (60*60);

		if (hours < 10) {
			sb.append("0");
		}
		sb.append(hours);
		sb.append(":");

		long minutes = ( time % (60*60) )/60;

		if (minutes < 10) {
			sb.append("0");
		}
		sb.append(minutes);
		sb.append(":");

		long seconds = ( (time % (60*60) ) % (60) );

		if (seconds < 10) {
			sb.append("0");
		}
		sb.append(seconds);

		return sb.toString();

	}

}
