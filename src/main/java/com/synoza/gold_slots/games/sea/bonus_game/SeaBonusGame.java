/*
 * Runs the shell-picking bonus round. Start(bet) resets the round, each of the four Shell items
 * reports clicks back through Open, and BonusGameLogic supplies the multiplier for each pick. A
 * win adds bet times the multiplier to the running prize. The round ends on the first losing pick
 * or once every shell is open, after a 3-second PauseItem whose callback calls Exit, which leaves
 * the scene and passes the accumulated prize to Game.ReturnFromBonusGame.
 */
package com.synoza.gold_slots.games.sea.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.Root;
import com.synoza.gold_slots.bonus_game.great_slots_bg.BonusGameLogic;
import com.synoza.gold_slots.bonus_game.great_slots_bg.DistributeLogic_4;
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

public class SeaBonusGame extends Scene implements IBonusGame {
	private final int ITEMS_NUM = 4;
	private int bet;
	private long prize;
	private boolean loss = false;
	private BonusGameLogic logic = new BonusGameLogic(ITEMS_NUM, new DistributeLogic_4());
	private Shell [] items = new Shell[ITEMS_NUM];
	// x, y pairs of the shells
	private float [] coords = 
		{40, 37, 40+68, 37, 40+68*2, 37, 40+68*3, 37};
	/**
	 * Fires when exitPause finishes, so the scene leaves only after the win or loss animation has
	 * had 3 seconds to show.
	 */
	private ItemCallback pauseCallback = new ItemCallback() {
		public void Event(long param) {
			Exit();
		}
	};
	private Game game;
	private String packName;
	private StaticItem back;
	private TextItem betText;
	private TextItem prizeText;
	private PauseItem exitPause;
	private CenteredText hint;
	
	public SeaBonusGame(Game game, String packName) {
		this.game = game;
		this.packName = packName;
		back = new StaticItem(Cuc.Resources().GetSprite(packName, "bonus-back"));
		StaticItem leftSide = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
		StaticItem rightSide = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
		leftSide.GetSprite().flip(true, false);
		betText = new TextItem(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
		prizeText = new TextItem(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
		exitPause = new PauseItem();
		StaticItem panel = new StaticItem(Cuc.Resources().GetSprite("slot", "prize-games-foreground"));
		hint = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
		AddItem(back);
		AddItem(leftSide);
		AddItem(rightSide);
		AddItem(panel);
		AddItem(betText);
		AddItem(prizeText);
		AddItem(hint);
		hint = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
		AddItem(hint);
		hint.SetText(Strings.Get("bonus-hint"));
		hint.SetColor(Color.WHITE);
		hint.x = 260;
		hint.y = 20;
		InitItems();
		AddItem(exitPause);
		
		back.y = 36;
		leftSide.y = 36;
		rightSide.y = 36;
		// The left side is the flipped copy; shifting it left by its own width puts its right edge
		// at x = 0. The right side starts at 360.
		leftSide.x = -leftSide.GetWidth();
		rightSide.x = 360;
		float prevWidth = panel.GetSprite().getWidth();
		// Widens the panel by dividing by Root.ratio.h, then shifts it left by half the extra
		// width to keep it centred; e.g. a width of 480 with a ratio of 0.8 becomes 600, at x =
		// -60.
		float width = prevWidth / Root.ratio.h;
		float height = panel.GetSprite().getHeight() + 2;
		panel.GetSprite().setSize(width, height);
		panel.x = -(width - prevWidth) / 2.0f;
		betText.x = 10;
		betText.y = 21;
		prizeText.x = 10;
		prizeText.y = 3;
		betText.SetColor(new Color(1,1,0.8f,1));
		prizeText.SetColor(new Color(1,1,0.8f,1));
	}

	private void InitItems() {
		ItemCallback callback = new ItemCallback() {
			public void Event(long param) {
				Open((int)param);
			}
		};
		for(int i=0; i < ITEMS_NUM; i++) {
			items[i] = new Shell(i, callback);
			AddItem(items[i]);
			items[i].x = coords[i*2];
			items[i].y = coords[i*2+1];
		}
	}
	
	private boolean AllOpenned() {
		for(int i=0; i < items.length; i++) 
			if(!items[i].IsOpen())
				return false;
		return true;
	}
	
	private void Open(int idx) {
		System.out.println("Open: " + idx);
		// Ignores clicks on shells that are already open and any click after a loss, including
		// clicks made during the exit pause.
		if(items[idx].IsOpen() || loss)
			return;
		// The value is a multiplier: with bet 10 and a returned 5, the shell shows 5 and the prize
		// grows by 50; zero or less counts as a loss.
		int prize = logic.GetNextPrize();
		if(prize > 0) {
			Cuc.Resources().PlaySound("bonus-won");
			items[idx].Win(prize);
			AddPrize(bet * prize);
			// Exit is scheduled only when the last shell opens with a win, so the round continues
			// while closed shells remain.
			if(AllOpenned())
				exitPause.Pause(3000, pauseCallback);
		}
		else {
			Cuc.Resources().PlaySound("bonus-loss");
			items[idx].Loss();
			loss = true;
			exitPause.Pause(3000, pauseCallback);
		}
	}
	
	@Override
	public void Start(int bet) {
		loss = false;
		this.bet = bet;
		betText.SetValue(bet + "");
		SetPrize(0);
		// Start has to run before each round: it clears the loss flag and the displayed prize,
		// resets the logic and closes every shell, so nothing carries over from the previous
		// round.
		logic.Reset();
		for(int i=0; i < items.length; i++) 
			items[i].Reset();
	}
	
	private void SetPrize(int prize) {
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
		// Leaves the scene first, then hands the total prize to the game.
		Cuc.GetScreens().Back(true);
		game.ReturnFromBonusGame(prize);
	}

	@Override
	public void AddToScreens() {
		Cuc.GetScreens().AddScene(this);
	}
}
