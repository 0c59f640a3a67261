/*
 * Configures the Japan slot using the same reel strips and pay table shape as Greece, but with a
 * two-button bonus game. Both the double-up scene and the bonus scene have their background
 * shifted by 10 on the first axis. Help sprites are loaded by literal names instead of constants,
 * and the bonus symbol uses 8 and 9 where Greece uses 7 and 8.
 */
package com.synoza.gold_slots.games.japan;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusGame_2;
import com.synoza.gold_slots.double_game.DoubleGameScene;
import com.synoza.gold_slots.double_game.Layout;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.gold_slots.games.IDoubleGame;
import com.synoza.gold_slots.games.japan.bonus_game.JapanBonusItemFactory;
import com.synoza.gold_slots.games.japan.resource.JapanAnimations;
import com.synoza.gold_slots.games.patterns.LinePatterns;
import com.synoza.gold_slots.help.Help;

public class Japan extends Game {	
	
	private static final int FREE_SPINS = 15;	
	private static final String PACK="games/japan";
	
	/**
	 * There are 28 symbols per strip: 1 to 8 three times each, 'b' twice, and 'w' and 's' once.
	 */
	private static final String[] symbols = {
		"12345678b12345678w12345678bs",
		"12345678b12345678w12345678bs",
		"12345678b12345678w12345678bs",
		"12345678b12345678w12345678bs",
		"12345678b12345678w12345678bs"
};
	/**
	 * As in Greece, alphabet position is the prize row index: '8' uses prizes[0], 'w' uses
	 * prizes[8] and 's' uses prizes[9].
	 */
	private static final LinePatterns linePatterns = new JapanLinePatterns(
			new char[] {'8','7','6','5','4','3','2','1','w','s'},
			'w',
			new char[] {'b','s'},
				'b',
				's');

	@Override
	protected void InitAnimations() {
		AddSymbol('s',PACK,12, JapanAnimations.SYM_S, 10);
		AddSymbol('w',PACK,14, JapanAnimations.SYM_W, 10);
		AddSymbol('b' ,PACK,8, JapanAnimations.SYM_B, 10);
		AddSymbol('1' ,PACK,0, JapanAnimations.SYM_1, 6.5f);
		AddSymbol('2' ,PACK,0, JapanAnimations.SYM_2, 6.5f);
		AddSymbol('3' ,PACK,0, JapanAnimations.SYM_3, 6.5f);
		AddSymbol('4' ,PACK,0, JapanAnimations.SYM_4, 6.5f);
		AddSymbol('5' ,PACK,0, JapanAnimations.SYM_5, 6.5f);
		AddSymbol('6' ,PACK,0, JapanAnimations.SYM_6, 6.5f);
		AddSymbol('7',PACK,0, JapanAnimations.SYM_7, 6.5f);
		AddSymbol('8',PACK,0, JapanAnimations.SYM_8, 6.5f);		
	}

	@Override
	protected void InitHelp(Help help) {
		help.SetSide(PACK);
		// These literal names must match the sprite keys in the games/japan pack, because there is
		// no constant for the compiler to check.
		help.SetWildSymbol(RH.Sprite(PACK, "sym-w", 15));
		help.SetWildMul(1);
		help.SetWildPrizes(10000, 1000, 200);
		help.SetNonWildSymbols(RH.Sprite(PACK, "sym-b", 9), RH.Sprite(PACK, "sym-s", 13));
		help.SetBonusSymbols(RH.Sprite(PACK, "sym-b", 9));
		help.SetScatterSymbol(RH.Sprite(PACK, "sym-s", 13));
		help.SetScatterPrizes(40, 20, 5, 2);
		// The second value is 2, not 3 as in Greece, and equals the final Init argument below.
		help.SetScatterParams(FREE_SPINS, 2);
		
		// The payouts repeat JapanLinePatterns. For example, SYM_8 shows 3/10/60 from prizes[0].
		help.SetSymbol(0, 0, RH.Sprite(PACK, "sym-1", 1), 100, 700, 7000);
		help.SetSymbol(0, 1, RH.Sprite(PACK, "sym-2", 1), 60, 500, 5000);	
		help.SetSymbol(0, 2, RH.Sprite(PACK, "sym-3", 1), 40, 200, 1000);
		help.SetSymbol(0, 3, RH.Sprite(PACK, "sym-4", 1), 25, 100, 500);
		help.SetSymbol(1, 0, RH.Sprite(PACK, "sym-5", 1), 15, 60, 200);
		help.SetSymbol(1, 1, RH.Sprite(PACK, "sym-6", 1), 10, 40, 100);
		help.SetSymbol(1, 2, RH.Sprite(PACK, "sym-7", 1), 5, 20, 80);
		help.SetSymbol(1, 3, RH.Sprite(PACK, "sym-8", 1), 3, 10, 60);
	}

	public Japan() {
		// This is the same five-position layout call as Greece, except the second argument is 30f
		// instead of 33f.
		float[] cardsLayout = Layout.Linear(5, 30f, 70f, 100f, 59.5f);
		IDoubleGame doubleGame = new DoubleGameScene(this, PACK, cardsLayout);
		// The shift matches the one applied to the bonus scene in CreateBonus.
		doubleGame.SetBackgroundOffset(10, 0);
		Init(FREE_SPINS, linePatterns, symbols, doubleGame, CreateBonus(), PACK, 0, 7f, 0.5f, 2);
	}

	private IBonusGame CreateBonus() {
		// There are only two buttons, so both arrays and the count passed to BonusGame_2 are 2.
		float[] xs = new float[] {105f, 185f};
		float[] ys = new float[] {53f, 53f};
		BonusGame_2 bg = new BonusGame_2(2, xs, ys, new JapanBonusItemFactory(), this, PACK);
		bg.SetBackgroundOffset(10, 0);
		return bg;
	}
}
