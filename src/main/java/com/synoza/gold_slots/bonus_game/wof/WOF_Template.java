package com.synoza.gold_slots.bonus_game.wof;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.Params;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.lobby.panels.BonusGamePanel;
import com.synoza.gold_slots.lobby.panels.TopPanel;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.Font;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

/**
 * Builds the bonus screen layout around the wheel: side art, background, start button, foreground,
 * top and bottom panels, and two text fields for step and prize. Callers put the game's own items
 * into the layer returned by GetMiddleLayer. They update the texts through SetPrizeValue and
 * SetStepInfo.
 */
public class WOF_Template extends ItemsContainer {
	private CenteredText stepInfo;
	private CenteredText prizeValue;

	private TopPanel topPanel;
	private BonusGamePanel bottomPanel;
	
	private StaticItem foreground;
	private StaticItem bg;
	private ClickableItem startButton;
	private ItemsContainer middleLayer;

	/**
	 * Loads every sprite except the foreground from packName, so each pack must supply
	 * "bonus-back", "wheel-start-button" and "side". The callbacks go to the top panel, start
	 * button and bottom panel.
	 */
	public WOF_Template(String packName, ItemCallback paytableCallback, ItemCallback startCallback, ItemCallback exitCallback) {
		Font font = Cuc.Resources().GetFont(Fonts.FONT_NORMAL);
		stepInfo = new CenteredText(font);
		prizeValue = new CenteredText(font);
		
		topPanel = new TopPanel();
		topPanel.SetCallback(paytableCallback);
		bottomPanel = new BonusGamePanel(exitCallback);
		foreground = RH.Static("slot", "prize-games-foreground");
		bg = RH.Static(packName, "bonus-back");
		startButton = new ClickableItem(RH.Sprite(packName, "wheel-start-button"), startCallback);
		
		// The same "side" image is flipped horizontally with origin at the corner to serve as the
		// left edge.
		Sprite leftSideSprite = RH.Sprite(packName, "side");
		leftSideSprite.setOrigin(0, 0);
		leftSideSprite.flip(true, false);
		StaticItem leftSide = new StaticItem(leftSideSprite);
		StaticItem rightSide = RH.Static(packName, "side");
		
		middleLayer = new ItemsContainer();

		// middleLayer is added after bg and before startButton, so items put into it take that
		// place in the container's list.
		AddItem(leftSide);
		AddItem(rightSide);
		AddItem(stepInfo);
		AddItem(prizeValue);
		AddItem(bg);
		AddItem(middleLayer);
		AddItem(startButton);
		AddItem(foreground);
		AddItem(topPanel);
		AddItem(bottomPanel);
		

		prizeValue.SetColor(new Color(1, 1, 0.8f, 1));
		stepInfo.SetColor(new Color(1, 1, 0.8f, 1));
		// Sets the initial text to prize 0 and step 1.
		SetPrizeValue(0);
		SetStepInfo(1);
		
		// Places the two sides just outside the base screen: the left one ends at x = 0 and the
		// right one starts at the screen width.
		leftSide.x = -leftSide.GetWidth();
		rightSide.x = Params.BASE_SCREEN.w;

		startButton.x = 153;
		startButton.y = 91;
	}
	
	/**
	 * Hides or shows the button instead of disabling it.
	 */
	public void SetStartButtonEnable(boolean flag) {
		if(flag) {
			startButton.visible = true;
		}
		else {
			startButton.visible = false;
		}
	}
	
	public ItemsContainer GetMiddleLayer() {
		return middleLayer;
	}
	
	public TopPanel GetTopPanel() {
		return topPanel;
	}
	
	/**
	 * Writes the value as plain decimal text.
	 */
	public void SetPrizeValue(long value) {
		prizeValue.SetText("" + value);
	}

	public void SetStepInfo(int step) {
		stepInfo.SetText("" + step);
	}

	@Override
	public void Draw(SpriteBatch spriteBatch, float x, float y) {
		super.Draw(spriteBatch, x, y);
	}

	/**
	 * Moves only the background, leaving the other layers where they are.
	 */
	public void SetBackgroundOffset(float bx, float by) {
		bg.x = bx;
		bg.y = by;
	}
}
