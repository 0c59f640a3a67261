/*
 * Shows the player's level number and a horizontal bar filled to the exp progress value. It
 * subscribes to the exp data so that each notification re-reads level and progress and redraws
 * both. The bar starts at 0 until the first update.
 */
package com.synoza.gold_slots.lobby.panels;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.HorizontalProgress;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Publisher;
import com.synoza.resource.Fonts;

public class ExpPanel extends ItemsContainer {

	private HorizontalProgress progress;
	private CenteredText level;

	public ExpPanel() {

		Sprite progressBackground = Cuc.Resources().GetSprite("lobby", "exp-progress", 1);
		Sprite progressFill = Cuc.Resources().GetSprite("lobby", "exp-progress", 2);
		// Frame 1 is the bar background and frame 2 its fill, with a starting value of 0.
		progress = new HorizontalProgress(progressBackground, progressFill, 0f);
		level = new CenteredText( Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
		level.SetScale(1.5f);

		AddItem(progress);
		AddItem(level);

		progress.x = 50f;
		progress.y = 217.5f;
		level.x = 25f;
		level.y = 215f;

		Cuc.GetData().exp.Subscribe(new Publisher.Notification() {
			@Override
			public void Notify() {
				UpdateValue();
			}
		});

	}


	/**
	 * This is public so an owner can draw the current values before any notification arrives, as
	 * TopPanel does right after construction.
	 */
	public void UpdateValue() {

		int level = Cuc.GetData().exp.GetLevel();
		float progress = Cuc.GetData().exp.ExpProgress();

		this.level.SetText("" + level);
		this.progress.SetValue(progress);

	}

}
