/*
 * Sets up the sea-themed slot by handing Game.Init its symbol strings, line payout table, a card
 * double game and the shell bonus scene, all using resources from the games/sea pack.
 * InitAnimations registers an animation for each symbol character, and InitHelp fills the help
 * screen. The help figures restate the payouts in SeaLinePatterns, so the two must be changed
 * together.
 */
package com.synoza.gold_slots.games.sea;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusGame_1;
import com.synoza.gold_slots.double_game.DoubleGameScene;
import com.synoza.gold_slots.double_game.Layout;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.gold_slots.games.IDoubleGame;
import com.synoza.gold_slots.games.air_stories.bonus_game.AirStoriesBonusItemFactory;
import com.synoza.gold_slots.games.patterns.LinePatterns;
import com.synoza.gold_slots.games.sea.bonus_game.SeaBonusGame;
import com.synoza.gold_slots.games.sea.resources.Animations_Sea;
import com.synoza.gold_slots.help.Help;

public class Sea extends Game {
	/**
	 * Passed both to Init and to the help screen's scatter parameters, so the free-spin count
	 * shown matches the one used.
	 */
	private static final int FREE_SPINS = 15; 
	private static final String PACK = "games/sea";
	/**
	 * Five identical 28-character strings; each holds the digits 1 to 8 three times, 'b' twice,
	 * and 'w' and 's' once, and every character used here has an AddSymbol entry in
	 * InitAnimations.
	 */
	private static final String[] symbols = {
		"12345678b12345678w12345678bs", "12345678b12345678w12345678bs", "12345678b12345678w12345678bs", "12345678b12345678w12345678bs", "12345678b12345678w12345678bs"
	};

	/**
	 * Alphabet order lines up with the payout slots in SeaLinePatterns: '8' is slot 0, '1' slot 7,
	 * 'w' slot 8 and 's' slot 9; 'w' is the wild, and 'b' and 's' are the non-wild symbols, with
	 * 'b' as bonus and 's' as scatter.
	 */
	private static final LinePatterns linePatterns = 
			new SeaLinePatterns(new char[] {'8','7','6','5','4','3','2','1','w','s'}, 'w', new char[] {'b','s'}, 'b', 's');
	
	public Sea() {
		float [] cardsLayout = Layout.Linear(5, 30, 70, 100, 59.5f);
		IDoubleGame doubleGame = new DoubleGameScene(this, PACK, cardsLayout);
		doubleGame.SetBackgroundOffset(20, 41);
		doubleGame.SetOpenCardOffset(0);
		Init(FREE_SPINS, linePatterns, symbols, 
				doubleGame, new SeaBonusGame(this, PACK), PACK, 0, 7, 0.5f, 1);
	}

	private IBonusGame CreateBonus() {
		float [] xs = {31, 137, 244}; 
		float [] ys = {55, 55, 55};
		return new BonusGame_1(3, xs, ys, new AirStoriesBonusItemFactory(), this, PACK);
	}

	@Override
	protected void InitAnimations() {
		AddSymbol('s', PACK, 0, Animations_Sea.SYM_S, 12.5f);
		AddSymbol('w', PACK, 0, Animations_Sea.SYM_W, 3);
		AddSymbol('b', PACK, 0, Animations_Sea.SYM_B, 4.5f);
		AddSymbol('1', PACK, 0, Animations_Sea.SYM_1, 6.5f);
		AddSymbol('2', PACK, 0, Animations_Sea.SYM_2, 17.0f);
		AddSymbol('3', PACK, 0, Animations_Sea.SYM_3, 10.0f);
		AddSymbol('4', PACK, 0, Animations_Sea.SYM_4, 1.0f);
		AddSymbol('5', PACK, 0, Animations_Sea.SYM_5, 1.0f);
		AddSymbol('6', PACK, 0, Animations_Sea.SYM_6, 1.0f);
		AddSymbol('7', PACK, 0, Animations_Sea.SYM_7, 1.0f);
		AddSymbol('8', PACK, 0, Animations_Sea.SYM_8, 1.0f);
	}
	
	@Override
	protected void InitHelp(Help help) {
		help.SetSide(PACK);
		help.SetWildSymbol(RH.Sprite(PACK, "sym-w", 1));
		help.SetWildMul(1);
		help.SetWildPrizes(10000, 1000, 200);
		help.SetNonWildSymbols(RH.Sprite(PACK, "sym-b", 1), RH.Sprite(PACK, "sym-s", 1));
		help.SetBonusSymbols(RH.Sprite(PACK, "sym-b", 1));
		help.SetScatterSymbol(RH.Sprite(PACK, "sym-s", 1));
		// Listed from five down to two, these match prizes[9] in SeaLinePatterns (5 pays 40, 4
		// pays 20, 3 pays 5, 2 pays 2).
		help.SetScatterPrizes(40, 20, 5, 2);
		help.SetScatterParams(FREE_SPINS, 1);
		// sym-1 carries the three values of prizes[7] (100, 700, 7000); each following row and
		// column pair steps one slot down that table, ending with sym-8 at prizes[0].
		help.SetSymbol(0, 0, RH.Sprite(PACK, "sym-1", 3), 100, 700, 7000);
		help.SetSymbol(0, 1, RH.Sprite(PACK, "sym-2", 1), 60, 500, 5000);
		help.SetSymbol(0, 2, RH.Sprite(PACK, "sym-3", 1), 40, 200, 1000);
		help.SetSymbol(0, 3, RH.Sprite(PACK, "sym-4", 1), 25, 100, 500);
		help.SetSymbol(1, 0, RH.Sprite(PACK, "sym-5", 1), 15, 60, 200);
		help.SetSymbol(1, 1, RH.Sprite(PACK, "sym-6", 1), 10, 40, 100);
		help.SetSymbol(1, 2, RH.Sprite(PACK, "sym-7", 1), 5, 20, 80);
		help.SetSymbol(1, 3, RH.Sprite(PACK, "sym-8", 1), 3, 10, 60);
	}
	
}
