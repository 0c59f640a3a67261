/*
 * Runs a wheel bonus round as a scene: Start resets state for a bet and loads a randomly chosen
 * script into the wheel, and each press of the button calls NextRotation. Each time the wheel
 * stops, its callback either multiplies the stopped value by the bet and adds it to the running
 * prize, or, for zero or less, marks a loss. A loss shows the loss label and, after a 3000 ms
 * pause, leaves the scene and hands the accumulated prize to the owning game. The stop callback
 * and the button share the loss flag, so no spin starts after a loss.
 */
package com.synoza.gold_slots.games.music.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.bonus_game.great_slots_wof.WheelOfFortune;
import com.synoza.gold_slots.double_game.TieWinLoss;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.items.BlinkingItem;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.Font;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

public class MusicBonusGame extends Scene implements IBonusGame
{
	/**
	 * Stake set by Start, used as the multiplier for every wheel stop.
	 */
	private int bet;
	/**
	 * Running total of the round, reset to 0 by Start and grown by AddPrize.
	 */
	private long prize;
	/**
	 * Set by the stop callback on a non-positive value and read by the button to refuse further
	 * spins.
	 */
	private boolean loss = false;
	private final float SPEED = 300.0f;

	private Game game;
	private StaticItem back;
	private TextItem betText;
	private TextItem prizeText;
	private PauseItem exitPause;
	private CenteredText hint;
	private final WheelOfFortune wheel;
	private ClickableItem buttonGo;
	private BlinkingItem arrow;
	private CenteredText currentPrizeText;
	private TieWinLoss lossLabel;
	
	public MusicBonusGame(Game game, String packName)
	{
		this.game = game;
		back = new StaticItem(Cuc.Resources().GetSprite(packName, "bonus-back"));

		StaticItem leftSide = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
		StaticItem rightSide = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
		leftSide.GetSprite().flip(true, false);
		
		betText = new TextItem(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
		prizeText = new TextItem(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
		exitPause = new PauseItem();
		
		StaticItem panel = new StaticItem(Cuc.Resources().GetSprite("lobby", "prize-games-foreground"));
		hint = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
		Sprite wheelSprite = Cuc.Resources().GetSprite(packName, "gear-extern");
		wheelSprite.setOrigin(wheelSprite.getWidth() / 2, wheelSprite.getHeight() / 2);
		// The rotation callback is empty, so angle changes are ignored here. The stop callback
		// reads buttonGo, currentPrizeText and lossLabel when it fires, after the constructor has
		// assigned them, so the wheel must not report a stop while it is being built.
		wheel = new WheelOfFortune(new StaticItem(wheelSprite), SPEED, 0, 
			new WheelOfFortune.RotationCallback()
		{
			@Override
			public void SetRotation(float diff)
			{
			}
		}, 
		new ItemCallback()
		{
			@Override
			public void Event(long param)
			{
				Cuc.Resources().PlaySound("spin_stop");
				if (param > 0)
				{
					// The cast applies to param before the multiply, so the product is int; for a
					// stop value of 25 and a bet of 10, the player sees "+250" and the prize grows
					// by 250.
					final int prize = (int)param * bet;
					currentPrizeText.SetText("+" + prize);
					AddPrize(prize);
					buttonGo.visible = true;
				}
				else
				{
					// The prize is left untouched on a loss, so earlier wins are still paid out by
					// Exit.
					loss = true;
					lossLabel.visible = true;
					currentPrizeText.SetText("LOSS");
					// pauseCallback is used only here, so this is the only route to Exit in this
					// class.
					exitPause.Pause(3000, pauseCallback);
				}
			}
		});
		buttonGo = new ClickableItem(Cuc.Resources().GetSprite(packName, "button-bonus"), new ItemCallback()
		{
			@Override
			public void Event(long param)
			{
				// The button hides on every press; after a loss it stays hidden because Start is
				// the only place that shows it again besides a winning stop.
				buttonGo.visible = false;
				if (!loss)
				{
					currentPrizeText.SetText("");
					wheel.NextRotation();
				}
			}
		});
		
		arrow = new BlinkingItem(new StaticItem(Cuc.Resources().GetSprite("games/music", "bonus-arrow", 1)),
				new StaticItem(Cuc.Resources().GetSprite("games/music", "bonus-arrow", 2)));
		
		currentPrizeText = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
		currentPrizeText.SetColor(Color.WHITE);
		
		lossLabel = new TieWinLoss();
		lossLabel.Loss();
		
		AddItem(back);
		AddItem(leftSide);
		AddItem(rightSide);
		AddItem(panel);
		AddItem(wheel);
		AddItem(buttonGo);
		AddItem(betText);
		AddItem(prizeText);
		AddItem(hint);
		AddItem(arrow);
		AddItem(lossLabel);
		AddItem(currentPrizeText);
		InitPrizeLabels();
		
		hint = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
		AddItem(hint);
		hint.SetColor(Color.WHITE);
		hint.x = 260;
		hint.y = 20;
		
		AddItem(exitPause);
		
		back.y = 36;
		leftSide.y = 36;
		rightSide.y = 36;
		// A negative x equal to the width puts the mirrored left side's right edge at x = 0.
		leftSide.x = -leftSide.GetWidth();
		rightSide.x = 360;
		
		betText.x = 10;
		betText.y = 21;
		prizeText.x = 10;
		prizeText.y = 3;
		betText.SetColor(new Color(1.0f, 1.0f, 0.8f, 1.0f));
		prizeText.SetColor(new Color(1.0f, 1.0f, 0.8f, 1.0f));
		wheel.x = 92;
		wheel.y = 47;
		buttonGo.x = 164;
		buttonGo.y = 119;
		currentPrizeText.x = 180;
		currentPrizeText.y = 85;
		
		arrow.x = 160;
		arrow.y = 225;
		arrow.StartBlink();
		
		lossLabel.x = 180;
		lossLabel.y = 130;
	}

	@Override
	public void Start(int bet)
	{
		loss = false;
		lossLabel.visible = false;
		this.bet = bet;
		// A new random script is chosen for each round, so two rounds with the same bet can play
		// out differently.
		wheel.SetScript(Scripts.GetRandomScript());
		betText.SetValue("BET: " + bet);
		// SetPrize overwrites the total, whereas AddPrize adds to it; both refresh the prize text.
		SetPrize(0);
		buttonGo.visible = true;
		currentPrizeText.SetText("");
	}
	
	private void SetPrize(int prize)
	{
		this.prize = prize;
		prizeText.SetValue("PRIZE: " + this.prize);
	}
	
	private void AddPrize(int prize)
	{
		this.prize += prize;
		prizeText.SetValue("PRIZE: " + this.prize);
	}
	
	/**
	 * Read by callers after the round to get the accumulated winnings.
	 */
	public long GetPrize()
	{
		return prize;
	}
	
	@Override
	public boolean Back()
	{
		return false;
	}

	private ItemCallback pauseCallback = new ItemCallback()
	{
		@Override
		public void Event(long param)
		{
			Exit();
		}
	};
	
	/**
	 * Leaves the current screen first, then passes the total to the game.
	 */
	private void Exit()
	{
		Cuc.GetScreens().Back(true);
		game.ReturnFromBonusGame(prize);
	}
	
	@Override
	public void AddToScreens()
	{
		Cuc.GetScreens().AddScene(this);
	}
	
	/**
	 * Places six fixed value labels in two columns at x 55 and 335, each with rows at y 200, 155
	 * and 110.
	 */
	private void InitPrizeLabels()
	{
		Font font = Cuc.Resources().GetFont(Fonts.FONT_NORMAL);
		CenteredText prizeLabel = new CenteredText(font);
		prizeLabel.SetText("15");
		prizeLabel.x = 55;
		prizeLabel.y = 200;
		AddItem(prizeLabel);
		
		prizeLabel = new CenteredText(font);
		prizeLabel.SetText("50");
		prizeLabel.x = 55;
		prizeLabel.y = 155;
		AddItem(prizeLabel);
		
		prizeLabel = new CenteredText(font);
		prizeLabel.SetText("25");
		prizeLabel.x = 55;
		prizeLabel.y = 110;
		AddItem(prizeLabel);
		
		prizeLabel = new CenteredText(font);
		prizeLabel.SetText("5");
		prizeLabel.x = 335;
		prizeLabel.y = 200;
		AddItem(prizeLabel);
		
		prizeLabel = new CenteredText(font);
		prizeLabel.SetText("10");
		prizeLabel.x = 335;
		prizeLabel.y = 155;
		AddItem(prizeLabel);
		
		prizeLabel = new CenteredText(font);
		prizeLabel.SetText("75");
		prizeLabel.x = 335;
		prizeLabel.y = 110;
		AddItem(prizeLabel);
	}
}
