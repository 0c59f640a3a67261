/*
 * Builds the shared backdrop and controls for a bonus scene. These are a background from the given
 * pack, side strips, step and prize texts, and a middle layer for the scene's items. It also adds
 * a fixed foreground and top and bottom panels wired to the paytable and exit callbacks. Scenes
 * place their items through GetMiddleLayer and show running wins through SetPrizeValue.
 */
package com.synoza.gold_slots.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.Params;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.lobby.panels.BonusGamePanel;
import com.synoza.gold_slots.lobby.panels.TopPanel;
import com.synoza.items.CenteredText;
import com.synoza.items.Font;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

public class BonusGamesTemplate extends ItemsContainer {
	
	private CenteredText stepInfo;
	private CenteredText prizeValue;
	private StaticItem background;
	private StaticItem foreground;
	private TopPanel topPanel;
	private BonusGamePanel bottomPanel;
	private ItemsContainer middleLayer;
	
	public BonusGamesTemplate(String packName, ItemCallback paytableCallback, ItemCallback exitCallback) {
		Font font = Cuc.Resources().GetFont(Fonts.FONT_NORMAL);
		stepInfo = new CenteredText(font);
		prizeValue = new CenteredText(font);
		
		background = new StaticItem(Cuc.Resources().GetSprite(packName, "bonus-back"));
		foreground = RH.Static("slot", "prize-games-foreground");
		topPanel = new TopPanel();
		topPanel.SetCallback(paytableCallback);
		bottomPanel = new BonusGamePanel(exitCallback);
		
		Sprite leftSideSprite = RH.Sprite(packName, "side");
		leftSideSprite.setOrigin(0, 0);
		leftSideSprite.flip(true, false);
		StaticItem leftSide = new StaticItem(leftSideSprite);
		StaticItem rightSide = RH.Static(packName, "side");
		
		middleLayer = new ItemsContainer();

		// Items are added in this order, so the middle layer comes after the background and sides
		// and before the foreground and panels.
		AddItem(background);
		AddItem(leftSide);
		AddItem(rightSide);
		AddItem(stepInfo);
		AddItem(prizeValue);
		AddItem(middleLayer);
		AddItem(foreground);
		AddItem(topPanel);
		AddItem(bottomPanel);
		
		prizeValue.SetColor(new Color(1, 1, 0.8f, 1));
		stepInfo.SetColor(new Color(1, 1, 0.8f, 1));
		SetPrizeValue(0);
		SetStepInfo(1);
		
		// The left strip ends at x=0 and the right strip starts at the base screen width, so both
		// sit outside the base screen area.
		leftSide.x = -leftSide.GetWidth();
		rightSide.x = Params.BASE_SCREEN.w;
	}
	
	public ItemsContainer GetMiddleLayer() {
		return middleLayer;
	}
	
	public TopPanel GetTopPanel() {
		return topPanel;
	}
	
	/**
	 * Writes to the top panel's win value, not to the prizeValue text.
	 */
	public void SetPrizeValue(long value) {
		topPanel.SetWinValue(value);
	}
	
	public void SetStepInfo(int step) {
		stepInfo.SetText("" + step);
	}
	
	public void Draw(SpriteBatch spriteBatch, float x, float y) {
		super.Draw(spriteBatch, x, y);
	}
	
	/**
	 * Moves only the background; the sides and panels keep their positions.
	 */
	public void SetBackgroundOffset(float bx, float by) {
		background.x = bx;
		background.y = by;
	}
}
