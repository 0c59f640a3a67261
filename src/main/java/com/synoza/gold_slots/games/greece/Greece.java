/*
 * Sets up a five-reel slot game with reel strips, a pay table, symbol animations and help-screen
 * content, and hands them to the shared Game base. The constructor builds a double-up scene and a
 * three-button bonus game, then passes both with the static strips and patterns to Init.
 * InitAnimations and InitHelp supply per-symbol data. The numbers shown in help repeat those in
 * GreeceLinePatterns, so the two files have to be edited together.
 */
package com.synoza.gold_slots.games.greece;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusGame_2;
import com.synoza.gold_slots.double_game.DoubleGameScene;
import com.synoza.gold_slots.double_game.Layout;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.gold_slots.games.IDoubleGame;
import com.synoza.gold_slots.games.greece.bonus_game.GreeceBonusItemFactory;
import com.synoza.gold_slots.games.greece.resource.GreeceAnimations;
import com.synoza.gold_slots.games.greece.resource.GreeceSprites;
import com.synoza.gold_slots.games.patterns.LinePatterns;
import com.synoza.gold_slots.help.Help;

public class Greece extends Game {	
	
	/**
	 * Used twice: as the free-spin count passed to Init and as the value shown by
	 * help.SetScatterParams.
	 */
	private static final int FREE_SPINS = 15;	
	private static final String PACK="games/greece";
	
	/**
	 * Each strip has 28 characters: digits 1 to 8 three times each, 'b' twice, and 'w' and 's'
	 * once each. Every character here has a matching AddSymbol call.
	 */
	private static final String[] symbols = {
		"12345678b12345678w12345678bs",
		"12345678b12345678w12345678bs",
		"12345678b12345678w12345678bs",
		"12345678b12345678w12345678bs",
		"12345678b12345678w12345678bs"
};
	/**
	 * The alphabet order matches the prize rows by index. '8' is first and pays 3/10/60 like
	 * prizes[0], 'w' is ninth like prizes[8], and 's' is last like prizes[9].
	 */
	private static final LinePatterns linePatterns = new GreeceLinePatterns(
			new char[] {'8','7','6','5','4','3','2','1','w','s'},
			'w',
			new char[] {'b','s'},
				'b',
				's');

	@Override
	protected void InitAnimations() {
		// Wild, scatter and bonus use larger values than the eight regular symbols, which all
		// share 0 and 6.5f.
		AddSymbol('s',PACK,12, GreeceAnimations.SYM_S, 10);
		AddSymbol('w',PACK,14, GreeceAnimations.SYM_W, 10);
		AddSymbol('b' ,PACK,7, GreeceAnimations.SYM_B, 10);
		AddSymbol('1' ,PACK,0, GreeceAnimations.SYM_1, 6.5f);
		AddSymbol('2' ,PACK,0, GreeceAnimations.SYM_2, 6.5f);
		AddSymbol('3' ,PACK,0, GreeceAnimations.SYM_3, 6.5f);
		AddSymbol('4' ,PACK,0, GreeceAnimations.SYM_4, 6.5f);
		AddSymbol('5' ,PACK,0, GreeceAnimations.SYM_5, 6.5f);
		AddSymbol('6' ,PACK,0, GreeceAnimations.SYM_6, 6.5f);
		AddSymbol('7',PACK,0, GreeceAnimations.SYM_7, 6.5f);
		AddSymbol('8',PACK,0, GreeceAnimations.SYM_8, 6.5f);		
	}

	@Override
	protected void InitHelp(Help help) {
		help.SetSide(PACK);
		help.SetWildSymbol(RH.Sprite(PACK, GreeceSprites.SYM_W, 15));
		help.SetWildMul(1);
		// These are the 5-, 4- and 3-of-a-kind wild payouts from prizes[8], listed from highest to
		// lowest.
		help.SetWildPrizes(10000, 1000, 200);
		help.SetNonWildSymbols(RH.Sprite(PACK, GreeceSprites.SYM_B, 8), RH.Sprite(PACK, GreeceSprites.SYM_S, 13));
		help.SetBonusSymbols(RH.Sprite(PACK, GreeceSprites.SYM_B, 8));
		help.SetScatterSymbol(RH.Sprite(PACK, GreeceSprites.SYM_S, 13));		
		// These are the 5-, 4-, 3- and 2-scatter payouts from prizes[9], in the same descending
		// order.
		help.SetScatterPrizes(40, 20, 5, 2);
		help.SetScatterParams(FREE_SPINS, 3);
		
		// Each call gives 3-, 4- and 5-of-a-kind payouts. For example, SYM_1 shows 100/700/7000,
		// which equals prizes[7] ('1' in the alphabet).
		help.SetSymbol(0, 0, RH.Sprite(PACK, GreeceSprites.SYM_1, 1), 100, 700, 7000);
		help.SetSymbol(0, 1, RH.Sprite(PACK, GreeceSprites.SYM_2, 1), 60, 500, 5000);	
		help.SetSymbol(0, 2, RH.Sprite(PACK, GreeceSprites.SYM_3, 1), 40, 200, 1000);
		help.SetSymbol(0, 3, RH.Sprite(PACK, GreeceSprites.SYM_4, 1), 25, 100, 500);
		help.SetSymbol(1, 0, RH.Sprite(PACK, GreeceSprites.SYM_5, 1), 15, 60, 200);
		help.SetSymbol(1, 1, RH.Sprite(PACK, GreeceSprites.SYM_6, 1), 10, 40, 100);
		help.SetSymbol(1, 2, RH.Sprite(PACK, GreeceSprites.SYM_7, 1), 5, 20, 80);
		help.SetSymbol(1, 3, RH.Sprite(PACK, GreeceSprites.SYM_8, 1), 3, 10, 60);
	}

	public Greece() {
		float[] cardsLayout = Layout.Linear(5, 33f, 70f, 100f, 59.5f);
		IDoubleGame doubleGame = new DoubleGameScene(this, PACK, cardsLayout);
		// The final argument is 3, the same value as the second argument of SetScatterParams
		// above.
		Init(FREE_SPINS, linePatterns, symbols, doubleGame, CreateBonus(), PACK, 0, 7, 0.5f, 3);
	}

	private IBonusGame CreateBonus() {
		// There is one x and one y per bonus button, so both arrays must have as many entries as
		// the count of 3 passed to BonusGame_2.
		float[] xs = new float[] {28f, 133.5f, 237f};
		float[] ys = new float[] {40f, 40f, 40f};
		return new BonusGame_2(3, xs, ys, new GreeceBonusItemFactory(), this, PACK);
	}
}
