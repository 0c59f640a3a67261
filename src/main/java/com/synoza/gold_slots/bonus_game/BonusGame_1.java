/*
 * A pick-until-lose bonus scene in which each tapped item takes the next value from
 * BonusGameLogic. A non-zero value times the bet is added to the running prize. A zero value
 * starts a pause that leaves the scene, and so does a win after which AllOpenned reports every
 * item open. Back then reports the total to the game. Start must run before each round to reset
 * the items, the text and the prize slots.
 */
package com.synoza.gold_slots.bonus_game;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

public class BonusGame_1 extends Scene implements IBonusGame {

	private int bet;
	private long prize;
	private final int PRIZES_NUM = 4;
	private boolean loss = false;
	private int lossPause = 1500;
	private ItemCallback pauseCallback = new ItemCallback() {
		public void Event(long param) {
			Exit();
		}
	};
	
	private Game game;
	private final int itemsNum;
	private BonusGameLogic logic;
	private BonusItem[] items;
	private BonusGamesTemplate graphics;
	private PauseItem exitPause;
	private CenteredText currentPrize;
		
	public BonusGame_1(int itemsNum, float[] xs, float[] ys, BonusItemFactory factory, final Game game, String packName) {
		this.game = game;
		this.itemsNum = itemsNum;
		// Only four prize slots exist, so after four picks GetNextPrize returns 0 and the next
		// pick loses even if some items are still closed.
		logic = new BonusGameLogic(PRIZES_NUM, new DistributeLogic_4());
		
		items = new BonusItem[itemsNum];
		graphics = new BonusGamesTemplate(packName, new ItemCallback() {
			public void Event(long param) {
				game.ShowHelp();
			}
		}, new ItemCallback() {
			public void Event(long param) {
				Exit();
			}
		});
		
		exitPause = new PauseItem();
		currentPrize = new CenteredText(RH.GetFont(Fonts.FONT_NORMAL));
		
		AddItem(graphics);
		AddItem(currentPrize);
		
		// Items go into the template's middle layer, and xs and ys must hold at least itemsNum
		// entries.
		InitItems(graphics.GetMiddleLayer(), factory, xs, ys);
		AddItem(exitPause);
		
		currentPrize.x = 150;
		currentPrize.y = 7;
		currentPrize.SetScale(1.5f);
	}

	private void InitItems(ItemsContainer layer, BonusItemFactory factory, float[] xs, float[] ys) {
		// Each item passes its own index as the callback param, and Open uses that value as an
		// array index.
		ItemCallback callback = new ItemCallback() {
			public void Event(long param) {
				Open((int) param);
			}
		};
		for (int i = 0; i < itemsNum; i++) {
			items[i] = factory.Create();
			items[i].Init(i, callback);
			layer.AddItem(items[i]);
			items[i].x = xs[i];
			items[i].y = ys[i];
		}
	}
	
	private boolean AllOpenned() {
		for (int i = 0; i < items.length; i++) {
			if (!items[i].IsOpenned()) {
				return false;
			}
		}
		return true;
	}
	
	private void Open(int idx) {
		// The loss flag blocks further picks while the exit pause runs.
		if (items[idx].IsOpenned() || loss) {
			return;
		}
		
		int prize = logic.GetNextPrize();
		
		if (prize > 0) {
			Cuc.Resources().PlaySound("bonus-won");
			items[idx].Win();
			// Example: a bet of 5 and a slot value of 12 add 60 and show +60.
			AddPrize(bet * prize);
			currentPrize.SetText("+" + bet * prize);
			if (AllOpenned()) {
				// When all items are won, the scene leaves after a fixed pause instead of
				// lossPause.
				exitPause.Pause(1500, pauseCallback);
			}
		} else {
			Cuc.Resources().PlaySound("bonus-loss");
			items[idx].Loss();
			currentPrize.SetText("");
			loss = true;
			exitPause.Pause(lossPause, pauseCallback);
		}
	}
	
	public void Start(int bet) {
		currentPrize.SetText("");
		loss = false;
		this.bet = bet;
		graphics.SetStepInfo(1);
		SetPrize(0);
		logic.Reset();
		for (int i = 0; i < items.length; i++) {
			items[i].Reset();
		}
	}
	
	private void SetPrize(int prize) {
		this.prize = prize;
		graphics.SetPrizeValue(this.prize);
	}
	
	private void AddPrize(int prize) {
		this.prize += prize;
		graphics.SetPrizeValue(this.prize);
	}
	
	public long GetPrize() {
		return prize;
	}
	
	public boolean Back() {
		// Hands the accumulated prize back to the game and reports the back action as handled.
		game.ReturnFromBonusGame(prize);
		return true;
	}
	
	private void Exit() {
		Cuc.GetScreens().Back();
	}

	public void AddToScreens() {
		Cuc.GetScreens().AddScene(this);
	}
	
	/**
	 * The new value applies to the next loss; the default is 1500.
	 */
	public void SetLossPause(int lossPause) {
		this.lossPause = lossPause;
	}

	public void SetBackgroundOffset(float bx, float by) {
		graphics.SetBackgroundOffset(bx, by);		
	}
}
