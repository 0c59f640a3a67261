/*
 * Sets up a five-reel line slot whose reel strings, rules, animations and help page are shared by
 * the games that subclass it. Each subclass supplies its own resource pack, free-spin count and
 * free-spin multiplier. The protected constructor stores those three values, builds the double
 * game and the bonus game, and hands everything to Game.Init. A subclass changes the bonus game by
 * overriding CreateBonus, and InitAnimations and InitHelp read PACK so each game draws from its
 * own pack.
 */
package com.synoza.gold_slots.games.vegetables;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.double_game.DoubleGameScene;
import com.synoza.gold_slots.double_game.Layout;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.gold_slots.games.IDoubleGame;
import com.synoza.gold_slots.games.fruits.FruitsLinePatterns;
import com.synoza.gold_slots.games.fruits.bonus_game.FruitsBonusGame;
import com.synoza.gold_slots.games.fruits.resources.Animations_Fruit;
import com.synoza.gold_slots.games.patterns.LinePatterns;
import com.synoza.gold_slots.games.vegetables.resources.VegetablesSprites;
import com.synoza.gold_slots.help.Help;

public class Vegetables extends Game {

	private final String PACK; // свой пакет у каждой игры на этой основе
	private final int FREE_SPINS, FREE_SPINS_MUL;

	/**
	 * There are five identical 28-character strings, one per reel, passed to Init. Each holds the
	 * digits 1 to 8 three times, b twice, and w and s once each.
	 */
	private static final String[] symbols = {
		"12345678b12345678w12345678bs",
		"12345678b12345678w12345678bs",
		"12345678b12345678w12345678bs",
		"12345678b12345678w12345678bs",
		"12345678b12345678w12345678bs"
	};

	/**
	 * A single static instance, built once at class load, is shared by Vegetables and every
	 * subclass.
	 */
	private static final LinePatterns linePatterns = new FruitsLinePatterns(
		new char[] {'8','7','6','5','4','3','2','1','w','s'},
		'w',
		new char[] {'b','s'},
		'b',
		's'
	);

	/**
	 * The default game uses the games/vegetables pack with 10 free spins and multiplier 2.
	 */
	public Vegetables() {
		this("games/vegetables", 10, 2);
	}

	/**
	 * The fields are assigned first because the calls below read them.
	 */
	protected Vegetables(String pack, int freeSpins, int freeSpinsMul) {
		PACK = pack;
		FREE_SPINS = freeSpins;
		FREE_SPINS_MUL = freeSpinsMul;
		// The card positions are computed once here and passed to DoubleGameScene together with
		// the pack.
		float[] cardsLayout = Layout.Linear(5, 29, 70, 99.0f, 59.5f);
		IDoubleGame doubleGame = new DoubleGameScene(this, PACK, cardsLayout);
		// CreateBonus is called during construction, so an override runs before any subclass field
		// initializer.
		Init(FREE_SPINS, linePatterns, symbols, doubleGame, CreateBonus(PACK), PACK, 0, 7, 0.5f, FREE_SPINS_MUL);
	}

	/**
	 * Builds the default bonus game; Pearl overrides this.
	 */
	protected IBonusGame CreateBonus(String pack) {
		return new FruitsBonusGame(this, pack);
	}

	@Override
	protected void InitAnimations() {
		// Every symbol takes its Animations_Fruit entry from this game's pack. The three special
		// symbols pass 10 as the last argument and the numbered ones pass 6.5.
		AddSymbol('s', PACK, 0, Animations_Fruit.SYM_S, 10);
		AddSymbol('w', PACK, 0, Animations_Fruit.SYM_W, 10);
		AddSymbol('b', PACK, 0, Animations_Fruit.SYM_B, 10);
		AddSymbol('1', PACK, 0, Animations_Fruit.SYM_1, 6.5f);
		AddSymbol('2', PACK, 0, Animations_Fruit.SYM_2, 6.5f);
		AddSymbol('3', PACK, 0, Animations_Fruit.SYM_3, 6.5f);
		AddSymbol('4', PACK, 0, Animations_Fruit.SYM_4, 6.5f);
		AddSymbol('5', PACK, 0, Animations_Fruit.SYM_5, 6.5f);
		AddSymbol('6', PACK, 0, Animations_Fruit.SYM_6, 6.5f);
		AddSymbol('7', PACK, 0, Animations_Fruit.SYM_7, 6.5f);
		AddSymbol('8', PACK, 0, Animations_Fruit.SYM_8, 6.5f);
	}

	@Override
	protected void InitHelp(Help help) {
		// All help numbers are literals set here, not read from linePatterns.
		help.SetSide(PACK);
		help.SetWildSymbol(RH.Sprite(PACK, VegetablesSprites.SYM_W, 1));
		help.SetWildMul(1);
		// Wild prizes are listed from highest to lowest, and the four scatter prizes below follow
		// the same order.
		help.SetWildPrizes(10000, 1000, 200);
		help.SetNonWildSymbols(RH.Sprite(PACK, VegetablesSprites.SYM_B, 1), RH.Sprite(PACK, VegetablesSprites.SYM_S, 1));
		help.SetBonusSymbols(RH.Sprite(PACK, VegetablesSprites.SYM_B, 1));
		help.SetScatterSymbol(RH.Sprite(PACK, VegetablesSprites.SYM_S, 1));
		help.SetScatterPrizes(40, 20, 5, 2);
		help.SetScatterParams(FREE_SPINS, FREE_SPINS_MUL);
		// The first two arguments place symbols 1 to 4 at 0,0 to 0,3 and symbols 5 to 8 at 1,0 to
		// 1,3, each followed by three prizes in rising order.
		help.SetSymbol(0, 0, RH.Sprite(PACK, VegetablesSprites.SYM_1, 1), 100, 700, 7000);
		help.SetSymbol(0, 1, RH.Sprite(PACK, VegetablesSprites.SYM_2, 1), 60, 500, 5000);
		help.SetSymbol(0, 2, RH.Sprite(PACK, VegetablesSprites.SYM_3, 1), 40, 200, 1000);
		help.SetSymbol(0, 3, RH.Sprite(PACK, VegetablesSprites.SYM_4, 1), 25, 100, 500);
		help.SetSymbol(1, 0, RH.Sprite(PACK, VegetablesSprites.SYM_5, 1), 15, 60, 200);
		help.SetSymbol(1, 1, RH.Sprite(PACK, VegetablesSprites.SYM_6, 1), 10, 40, 100);
		help.SetSymbol(1, 2, RH.Sprite(PACK, VegetablesSprites.SYM_7, 1), 5, 20, 80);
		help.SetSymbol(1, 3, RH.Sprite(PACK, VegetablesSprites.SYM_8, 1), 3, 10, 60);
	}
}
