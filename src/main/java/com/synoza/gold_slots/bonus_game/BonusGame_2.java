/*
 * A one-at-a-time bonus scene where only one item may be open. Each win shows its amount and waits
 * winPause, then Next closes every item for another pick. Picks draw successive slot values from
 * BonusGameLogic, and the first 0 marks a loss, which blocks input and leaves the scene after
 * lossPause. Subclasses can add effects through the Win, Loss and Next hooks, and Start must run
 * before each round.
 */
package com.synoza.gold_slots.bonus_game;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.Params;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

public class BonusGame_2 extends Scene implements IBonusGame {

	private int bet;
	private long prize;
	private final int PRIZES_NUM = 4;
	private boolean loss = false;
	private int winPause = 2500;
	private int lossPause = 2000;
	private ItemCallback pauseCallback = new ItemCallback() {
		public void Event(long param) {
			Exit();
		}
	};
	private ItemCallback waitCallback = new ItemCallback() {
		public void Event(long param) {
			Next();
		}
	};
	
	private Game game;
	private final int itemsNum;
	private BonusGameLogic logic;
	private BonusItem[] items;
	private BonusGamesTemplate graphics;
	private CenteredText currentPrize;
	private PauseItem pause;
		
	public BonusGame_2(int itemsNum, float[] xs, float[] ys, BonusItemFactory factory, final Game game, String packName) {
		this.game = game;
		this.itemsNum = itemsNum;
		// With four slots, the fifth pick always gets 0, so a round has at most four wins.
		logic = new BonusGameLogic(PRIZES_NUM, new DistributeLogic_4());
		
		items = new BonusItem[itemsNum];
		
		StaticItem leftSide = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
		StaticItem rightSide = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
		// Only the left copy is mirrored; both copies are placed just outside the base screen
		// width further down.
		leftSide.GetSprite().flip(true, false);
		
		graphics = new BonusGamesTemplate(packName, new ItemCallback() {
			public void Event(long param) {
				game.ShowHelp();
			}
		}, new ItemCallback() {
			public void Event(long param) {
				// Unlike Exit, this calls Back without the true argument.
				Cuc.GetScreens().Back();
			}
		});
		
		currentPrize = new CenteredText(RH.GetFont(Fonts.FONT_NORMAL));
		pause = new PauseItem();

		AddItem(leftSide);
		AddItem(rightSide);
		AddItem(pause);

		AddItem(graphics);
		AddItem(currentPrize);
		
		InitItems(graphics.GetMiddleLayer(), factory, xs, ys);
		
		leftSide.x = -leftSide.GetWidth();
		rightSide.x = Params.BASE_SCREEN.w;
		
		currentPrize.x = 150;
		currentPrize.y = 7;
		currentPrize.SetScale(1.5f);
	}

	private void InitItems(ItemsContainer layer, BonusItemFactory factory, float[] xs, float[] ys) {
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
	
	private boolean OneOpenned() {
		for (int i = 0; i < items.length; i++) {
			if (items[i].IsOpenned()) {
				return true;
			}
		}
		return false;
	}
	
	private void Open(int idx) {
		// OneOpenned blocks picks while a won item is still shown, until Next closes it.
		if (items[idx].IsOpenned() || loss || OneOpenned()) {
			return;
		}
		
		int prize = logic.GetNextPrize();
		if (prize > 0) {
			Cuc.Resources().PlaySound("bonus-won");
			items[idx].Win();
			// The hook gets the item's position so subclasses can place effects there.
			Win(items[idx].x, items[idx].y);
			AddPrize(bet * prize);
			currentPrize.SetText("+" + bet * prize);
			if (OneOpenned()) {
				// Next runs after winPause and closes all items so the player can pick again.
				pause.Pause(winPause, waitCallback);
			}
		} else {
			Cuc.Resources().PlaySound("bonus-loss");
			items[idx].Loss();
			Loss(items[idx].x, items[idx].y);
			loss = true;			
			// loss stays true until Start, so no further picks are accepted during the pause.
			pause.Pause(lossPause, pauseCallback);
		}
	}
	
	/**
	 * Both hooks are empty by default; subclasses can draw win or loss effects at the opened item.
	 */
	protected void Win(float ix, float iy) {}
	protected void Loss(float ix, float iy) {}
	
	/**
	 * Overrides should keep the reset of the items, otherwise OneOpenned stays true and blocks
	 * every later pick.
	 */
	protected void Next() {
		for (int i = 0; i < items.length; i++) {
			items[i].Reset();
		}
		currentPrize.SetText("");
	}
	
	public void Start(int bet) {
		loss = false;
		this.bet = bet;
		prize = 0;
		// Clears the shown win directly on the top panel, the same target AddPrize writes to.
		graphics.GetTopPanel().SetWinValue(0);

		logic.Reset();
		for (int i = 0; i < items.length; i++) {
			items[i].Reset();
		}
	}
	
	private void AddPrize(int prize) {
		this.prize += prize;
		graphics.GetTopPanel().SetWinValue(this.prize);
	}
	
	public long GetPrize() {
		return prize;
	}
	
	public boolean Back() {
		game.ReturnFromBonusGame(prize);
		return true;
	}
	
	private void Exit() {
		Cuc.GetScreens().Back(true);
	}

	public void AddToScreens() {
		Cuc.GetScreens().AddScene(this);
	}
	
	public void SetLossPause(int lossPause) {
		this.lossPause = lossPause;
	}

	public void SetBackgroundOffset(float bx, float by) {
		graphics.SetBackgroundOffset(bx, by);
	}
}
