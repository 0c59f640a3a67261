/*
 * Configures the Fruits slot game and passes everything to Game.Init from the constructor: five
 * identical reel strings, the FruitsLinePatterns paytable, a card double-up scene and the wheel
 * bonus game. InitAnimations and InitHelp override Game hooks. They bind each symbol character to
 * its animation and fill the help screen. The help payouts are typed in separately from the
 * paytable, so a change to one needs the matching edit in the other.
 */
package com.synoza.gold_slots.games.fruits;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.double_game.DoubleGameScene;
import com.synoza.gold_slots.double_game.Layout;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IDoubleGame;
import com.synoza.gold_slots.games.fruits.bonus_game.FruitsBonusGame;
import com.synoza.gold_slots.games.fruits.resources.Animations_Fruit;
import com.synoza.gold_slots.games.patterns.LinePatterns;
import com.synoza.gold_slots.help.Help;

public class Fruits extends Game {
	
	
	/**
	 * Used as the free-spin count given to Init and as the count in the help's scatter parameters.
	 */
	private static final int FREE_SPINS = 10;
	
	/**
	 * Asset pack shared by the double game, the bonus game, the symbol animations and every help
	 * sprite.
	 */
	private static final String PACK = "games/fruits";

	// GAME
			
	private static final String[] symbols = { 
		"12345678b12345678w12345678bs", 
		"12345678b12345678w12345678bs", "12345678b12345678w12345678bs", 
		"12345678b12345678w12345678bs", "12345678b12345678w12345678bs"  
	};
		
	/**
	 * The help payouts show that alphabet order lines up with the prize indices in
	 * FruitsLinePatterns. '8' at index 0 pays 3/10/60 and '1' at index 7 pays 100/700/7000. 'w' is
	 * index 8 and 's' is index 9.
	 */
	private static final LinePatterns linePatterns = new FruitsLinePatterns (
		new char[] {'8','7','6','5','4','3','2','1','w','s'},
		'w', 
		new char[] {'b','s'},
		'b',
		's'
	);

	// METHODS
		
	public Fruits() {
		float[] cardsLayout = Layout.Linear( 5, 29, 70, 99.0f, 59.5f );
		IDoubleGame doubleGame = new DoubleGameScene( this, PACK, cardsLayout );
		doubleGame.SetBackgroundOffset( 20, 40 );
		doubleGame.SetOpenCardOffset( 0 );
		Init( FREE_SPINS, linePatterns, symbols, doubleGame, new FruitsBonusGame( this, PACK ),
				PACK, 0, 7, 0.5f, 2 );		
	}


	@Override
	protected void InitAnimations() {
				
		/* Animated symbols  */
		
		AddSymbol( 's', PACK, 0, Animations_Fruit.SYM_S, 11.5f );
		AddSymbol( 'w', PACK, 0, Animations_Fruit.SYM_W, 12.5f );
		AddSymbol( 'b', PACK, 0, Animations_Fruit.SYM_B, 3.5f );

		AddSymbol( '1', PACK, 0, Animations_Fruit.SYM_1, 9.5f );
		AddSymbol( '2', PACK, 0, Animations_Fruit.SYM_2, 10 );
		AddSymbol( '3', PACK, 0, Animations_Fruit.SYM_3, 16.5f );
		
		AddSymbol( '4', PACK, 0, Animations_Fruit.SYM_4, 6.5f );
		AddSymbol( '5', PACK, 0, Animations_Fruit.SYM_5, 6.5f );
		AddSymbol( '6', PACK, 0, Animations_Fruit.SYM_6, 6.5f );
		AddSymbol( '7', PACK, 0, Animations_Fruit.SYM_7, 6.5f );
		AddSymbol( '8', PACK, 0, Animations_Fruit.SYM_8, 6.5f );

	}

	
	@Override
	protected void InitHelp(Help help) {
	
		help.SetSide( PACK );
					
		// Wild
		help.SetWildSymbol( RH.Sprite( PACK, "sym-w", 1 ) );
		// SetWildPrizes lists payouts from highest to lowest, the reverse of prizes[8] (200, 1000,
		// 10000).
		help.SetWildMul( 1 );
		help.SetWildPrizes( 10000, 1000, 200 );

		// Non wilds
		help.SetNonWildSymbols( RH.Sprite( PACK, "sym-b", 1 ),
				RH.Sprite( PACK, "sym-s", 1 ) );

		// Bonus
		help.SetBonusSymbols( RH.Sprite( PACK, "sym-b", 1 ) );

		// Scatter
		help.SetScatterSymbol( RH.Sprite( PACK, "sym-s", 1 ) );
		// Also listed highest first: 40, 20, 5, 2 equal prizes[9] for counts 5 down to 2.
		help.SetScatterPrizes( 40, 20, 5, 2 );
		help.SetScatterParams( FREE_SPINS, 2 );
		
		// Symbols
		help.SetSymbol( 0, 0, RH.Sprite( PACK, "sym-1", 1 ), 100, 700, 7000 );
		help.SetSymbol( 0, 1, RH.Sprite( PACK, "sym-2", 1 ), 60, 500, 5000 );
		help.SetSymbol( 0, 2, RH.Sprite( PACK, "sym-3", 1 ), 40, 200, 1000 );
		help.SetSymbol( 0, 3, RH.Sprite( PACK, "sym-4", 1 ), 25, 100, 500 );
		
		help.SetSymbol( 1, 0, RH.Sprite( PACK, "sym-5", 1 ), 15, 60, 200 );			
		help.SetSymbol( 1, 1, RH.Sprite( PACK, "sym-6", 1 ), 10, 40, 100 );	
		help.SetSymbol( 1, 2, RH.Sprite( PACK, "sym-7", 1 ), 5, 20, 80 );
		help.SetSymbol( 1, 3, RH.Sprite( PACK, "sym-8", 1 ), 3, 10, 60 );			
		
	}
	
}
