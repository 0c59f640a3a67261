/*
 * Configures one slot game by handing reel strips, line patterns, a card double game, a bottle
 * bonus scene and the resource pack name to the base Game through Init in the constructor. Two
 * overrides supply the rest. InitAnimations binds each reel character to an animation from the
 * pack, and InitHelp fills the help screen with sprites and payouts. The same PACK string keys
 * every resource lookup here and is also passed to the double and bonus games.
 */
package com.synoza.gold_slots.games.wanted;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusGame_1;
import com.synoza.gold_slots.double_game.DoubleGameScene;
import com.synoza.gold_slots.double_game.Layout;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.gold_slots.games.IDoubleGame;
import com.synoza.gold_slots.games.air_stories.bonus_game.AirStoriesBonusItemFactory;
import com.synoza.gold_slots.games.patterns.LinePatterns;
import com.synoza.gold_slots.games.wanted.bonus_game.WantedBonusGame;
import com.synoza.gold_slots.games.wanted.resources.Animations_Wanted;
import com.synoza.gold_slots.help.Help;

public class Wanted extends Game {

	private final static int FREE_SPINS = 20;

	private static final String PACK = "games/wanted";
	/**
	 * All five reels use the same 28-character strip. Each digit appears three times, 'b' twice,
	 * and 'w' and 's' once each.
	 */
	private static final String symbols[] = new String[] { "12345678b12345678w12345678bs", "12345678b12345678w12345678bs", "12345678b12345678w12345678bs", "12345678b12345678w12345678bs", "12345678b12345678w12345678bs" };

	/**
	 * The alphabet order is the index into the prize tables of WantedLinePatterns, so '8' is index
	 * 0 and 's' is index 9. The character 'w' is passed as wild, 'b' and 's' as the non-wild
	 * symbols, 'b' as bonus and 's' as scatter.
	 */
	private static final LinePatterns linePatterns =
			new WantedLinePatterns(new char[] {'8','7','6','5','4','3','2','1','w','s'}, 'w', new char[] {'b','s'}, 'b', 's');

	public Wanted() {
		
		float cardsLayout[] = Layout.Linear(5, 30.0f, 75.0f, 98.0f, 59.5f);

		IDoubleGame doubleGame = new DoubleGameScene(this, PACK, cardsLayout);
		
		doubleGame.SetBackgroundOffset(0, 30);
		
		doubleGame.SetOpenCardOffset(0.0f);
		
		// FREE_SPINS is also passed to the help screen's scatter parameters, which keeps the two
		// values in step.
		Init(FREE_SPINS, linePatterns, symbols, doubleGame, new WantedBonusGame(this, PACK), PACK, 0.0f, 7.0f, 0.5f, 1);
	}

	private IBonusGame CreateBonus() {

		float x[] = { 31.0f, 137.0f, 244.0f };
		float y[] = { 55.0f, 55.0f, 55.0f };

		BonusGame_1 bg = new BonusGame_1(3, x, y, new AirStoriesBonusItemFactory(), this, PACK);

		bg.SetBackgroundOffset(-10.0f, 30.0f);
		
		return bg;
	}

	@Override
	protected void InitAnimations() {

		AddSymbol('s', PACK, 0, Animations_Wanted.COWBOY, 8.5f);
		AddSymbol('w', PACK, 0, Animations_Wanted.REVOLVER, 6.5f);
		AddSymbol('b', PACK, 0, Animations_Wanted.WAGON, 8.0f);

		AddSymbol('1', PACK, 0, Animations_Wanted.WIGWAM, 5.5f);
		AddSymbol('2', PACK, 0, Animations_Wanted.SALOON, 3.5f);
		AddSymbol('3', PACK, 0, Animations_Wanted.STAR, 4.5f);
		AddSymbol('4', PACK, 0, Animations_Wanted.A, 6.5f);
		AddSymbol('5', PACK, 0, Animations_Wanted.K, 6.5f);
		AddSymbol('6', PACK, 0, Animations_Wanted.Q, 6.5f);
		AddSymbol('7', PACK, 0, Animations_Wanted.J, 6.5f);
		AddSymbol('8', PACK, 0, Animations_Wanted._10, 6.5f);
	}

	@Override
	protected void InitHelp(Help help) {

		help.SetSide(PACK);

		help.SetWildSymbol(RH.Sprite(PACK, "sym-revolver", 1));

		help.SetWildMul(2);

		// These are the values of prizes[8] in WantedLinePatterns in reverse order, so change both
		// together.
		help.SetWildPrizes(10000, 1000, 200);

		help.SetNonWildSymbols(RH.Sprite(PACK, "sym-wagon", 1), RH.Sprite(PACK, "sym-cowboy", 0));

		help.SetBonusSymbols(RH.Sprite(PACK, "sym-wagon", 1));

		help.SetScatterSymbol(RH.Sprite(PACK, "sym-cowboy", 0));

		// These are prizes[9] reversed, including the prize of 2 that only the scatter has.
		help.SetScatterPrizes(40, 20, 5, 2);

		help.SetScatterParams(FREE_SPINS, 1);

		// Each row repeats a prizes entry of WantedLinePatterns, from wigwam ('1') at prizes[7]
		// down to sym-10 ('8') at prizes[0], so payouts must be edited in both places.
		help.SetSymbol(0, 0, RH.Sprite(PACK, "sym-wigwam", 1), 100, 700, 7000);
		help.SetSymbol(0, 1, RH.Sprite(PACK, "sym-saloon", 1), 60, 500, 5000);
		help.SetSymbol(0, 2, RH.Sprite(PACK, "sym-star", 1), 40, 200, 1000);
		help.SetSymbol(0, 3, RH.Sprite(PACK, "sym-A", 1), 25, 100, 500);
		help.SetSymbol(1, 0, RH.Sprite(PACK, "sym-K", 1), 15, 60, 200);
		help.SetSymbol(1, 1, RH.Sprite(PACK, "sym-Q", 1), 10, 40, 100);
		help.SetSymbol(1, 2, RH.Sprite(PACK, "sym-J", 1), 5, 20, 80);
		help.SetSymbol(1, 3, RH.Sprite(PACK, "sym-10", 1), 3, 10, 60);

	}
}
