/*
 * Runs a pick-until-miss bonus round over five bottles. Start resets the bottles, the prize logic
 * and the shown bet and prize. Each click calls Open, which takes the next value from
 * BonusGameLogic. A positive value adds bet times that value to the prize, and zero ends the
 * round. After a miss, or once every bottle is open, a pause of 1500 leads to Exit, which goes
 * back a screen and hands the total prize to the game.
 */
package com.synoza.gold_slots.games.wanted.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.bonus_game.great_slots_bg.BonusGameLogic;
import com.synoza.gold_slots.bonus_game.great_slots_bg.DistributeLogic_4;
import com.synoza.gold_slots.double_game.TieWinLoss;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.items.CenteredText;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;
import com.synoza.resource.strings.Strings;

public class WantedBonusGame extends Scene implements IBonusGame{

	private StaticItem back;
	private TextItem betText;
	private TextItem prizeText;
	private PauseItem exitPause;
	private TieWinLoss pickLabel;
	private CenteredText hint;
	
	private int bet;
	private long prize;
	
	/**
	 * This is the bottle count and also the item count given to BonusGameLogic. Bottles start at x
	 * 55 and step 57, so the fifth sits at x 283.
	 */
	private final int ITEMS_NUM = 5;
	/**
	 * Set by the first zero pick, and it blocks further clicks until Start clears it.
	 */
	private boolean loss = false;

	private BonusGameLogic logic;

	private Bottle bottles[];
	private Game game;

	public WantedBonusGame(Game game, String packName) {
		logic = new BonusGameLogic(ITEMS_NUM, new DistributeLogic_4());
		bottles = new Bottle[ITEMS_NUM];
		this.game = game;

		back = new StaticItem(Cuc.Resources().GetSprite(packName, "bonus-back"));

		StaticItem left = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
		StaticItem right = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
		
		left.GetSprite().flip(true, false);
		
		betText = new TextItem(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
		prizeText = new TextItem(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
		
		exitPause = new PauseItem();
		pickLabel = new TieWinLoss();
		
		StaticItem tittle = new StaticItem(Cuc.Resources().GetSprite("lobby", "prize-games-foreground"));
		
		hint = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));

		AddItem(back);
		AddItem(left);
		AddItem(right);

		AddItem(betText);
		AddItem(prizeText);
		
		AddItem(hint);
		
		InitBottles();

		AddItem(pickLabel);
		
		AddItem(exitPause);
		
		hint.SetText(Strings.Get("bonus-hint"));
		hint.SetColor(Color.WHITE);
		hint.x = 260.0f;
		hint.y = 20.0f;
		
		
		back.y = 36.0f;
		
		left.y = 36.0f;
		right.y = 36.0f;
		
		// The flipped left side sits exactly its own width left of zero, so its right edge touches
		// x 0.
		left.x = -left.GetWidth();
		right.x = 360.0f;

		betText.x = 10.0f;
		betText.y = 21.0f;

		prizeText.x = 10.0f;
		prizeText.y = 3.0f;

		betText.SetColor(new Color(1.0f, 1.0f, 0.8f, 1.0f));
		prizeText.SetColor(new Color(1.0f, 1.0f, 0.8f, 1.0f));
		pickLabel.Hide();
		pickLabel.y = 125.0f;
		
	}

	private void InitBottles() {
		ItemCallback callback = new ItemCallback() {

			@Override
			public void Event(long param) {
				Open((int)param);
			}
		};

		float x = 55.0f,y = 80.0f;

		for (int i = 0; i < ITEMS_NUM; i++) {
			bottles[i] = new Bottle(i, callback);
			AddItem(bottles[i]);
			bottles[i].x = x;
			bottles[i].y = y;
			x += 57.0f;
		}

	}
	
	private boolean AllOpenned() {
		for (int i = 0; i < bottles.length; i++) {
			if (!bottles[i].IsOpen())
				return false;
		}
		
		return true;
	}

	
	private void Open(int idx) {
		// Clicks on an opened bottle, and any click after a miss, return early, so each bottle
		// draws at most one value from the logic.
		if (bottles[idx].IsOpen() || loss)
			return;

		int prize = logic.GetNextPrize();

		pickLabel.x = bottles[idx].x + 16.0f;

		if (prize > 0) {
			Cuc.Resources().PlaySound("bonus-won");
			bottles[idx].Win(prize);
			// The pick acts as a multiplier: with a bet of 5 and a pick of 3, 15 is added.
			AddPrize(bet * prize);
			// When every pick wins, the round ends after the fifth bottle through the same pause
			// path as a miss.
			if (AllOpenned())
				exitPause.Pause(1500, pauseCallback);
		} else {
			Cuc.Resources().PlaySound("bonus-loss");
			bottles[idx].Loss(); 
			pickLabel.Loss();
			loss = true;
			// The loss label and the pause both start here, and the loss flag already prevents
			// more picks during the pause.
			exitPause.Pause(1500, pauseCallback);
		}
	}
	
	private ItemCallback pauseCallback = new ItemCallback() {
		
		@Override
		public void Event(long param) {
			Exit();
		}
	};

	@Override
	public void Start(int bet) {
		pickLabel.Hide();
		loss = false;
		this.bet = bet;
		betText.SetValue("" + bet);
		SetPrize(0);
		logic.Reset();
		for (int i = 0; i < bottles.length; i++)
			bottles[i].Reset();
	}

	private void SetPrize(int prize) {
		// The total is kept as a long, while each addition is passed in as an int.
		this.prize = prize;
		prizeText.SetValue("PRIZE: " + this.prize);
	}
	
	private void AddPrize(int prize) {
		this.prize += prize;
		prizeText.SetValue("PRIZE: " + this.prize);
	}

	public long GetPrize() {
		return prize;
	}

	@Override
	public boolean Back() {
		return false;
	}

	private void Exit() {
		// Goes back a screen first, then reports the accumulated prize to the game.
		Cuc.GetScreens().Back(true);
		game.ReturnFromBonusGame(prize);
	}
	
	@Override
	public void AddToScreens() {
		Cuc.GetScreens().AddScene(this);
	}
}
