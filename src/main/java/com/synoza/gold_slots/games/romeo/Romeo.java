/*
 * Sets up the Romeo slot game. The constructor builds a double-game scene and a two-item bonus
 * game and passes them to Game.Init with the reel strips, line patterns and free-spin count.
 * InitAnimations and InitHelp are overrides that register each symbol's animation and fill the
 * help screen with values matching RomeoLinePatterns.
 */
package com.synoza.gold_slots.games.romeo;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusGame_2;
import com.synoza.gold_slots.double_game.DoubleGameScene;
import com.synoza.gold_slots.double_game.Layout;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.gold_slots.games.IDoubleGame;
import com.synoza.gold_slots.games.patterns.LinePatterns;
import com.synoza.gold_slots.games.romeo.bonus_game.RomeoAndJulietBonusItemFactory;
import com.synoza.gold_slots.games.romeo.resources.RomeoAndJulietAnimations;
import com.synoza.gold_slots.games.romeo.resources.RomeoAndJulietSprites;
import com.synoza.gold_slots.help.Help;

public class Romeo extends Game {
    private static final String PACK  ="games/romeo";
    /**
     * Five identical strips of 28 characters: symbols 1 to 8 appear three times, with b after the
     * first and third run and w after the second, plus a final s. So each strip has two b, one w
     * and one s.
     */
    private static final String symbols []={
            "12345678b12345678w12345678bs","12345678b12345678w12345678bs","12345678b12345678w12345678bs","12345678b12345678w12345678bs","12345678b12345678w12345678bs"
    };
    /**
     * The alphabet order 8 to 1, then w, s lines up with the ten prize tables in
     * RomeoLinePatterns. For example, table 0 holds 3, 10, 60, the values InitHelp shows for
     * sym-8. Here w is the wild, b and s are the non-wild symbols, b is the bonus and s is the
     * scatter.
     */
    private static final LinePatterns linePatterns=new RomeoLinePatterns(new char[]{'8','7','6','5','4','3','2','1','w','s'},'w',new char[]{'b','s'},'b','s');

    /**
     * Used both in Init and in help.SetScatterParams, so the game and its help screen show the
     * same count.
     */
    private static final int FREE_SPINS=15;

    public Romeo(){
        float cardsLayout []=Layout.Linear(5,31f,75f,100f,59.5f);
        // The layout computed above gives this scene its card positions.
        IDoubleGame doubleGame=new DoubleGameScene(this,PACK,cardsLayout);
        doubleGame.SetBackgroundOffset(10,2);


        Init(FREE_SPINS,linePatterns,symbols,doubleGame,CreateBonus(),PACK,0,7,0.5f,1);
    }



    /**
     * The first argument 2 matches the two entries in posx and posy: items at x 30 and 201, both
     * at y 53. RomeoAndJulietBonusItemFactory makes each item a RomeoAndJulietBonusItem.
     */
    private IBonusGame CreateBonus(){
        float posx[]={30,201};
        float posy[]={53,53};
        BonusGame_2 bonusGame_2 =new BonusGame_2(2,posx,posy,new RomeoAndJulietBonusItemFactory(),this,PACK);
        bonusGame_2.SetBackgroundOffset(10,5);
        return bonusGame_2;
    }



    @Override
    protected void InitAnimations() {
        // Registers every character that appears in the strips. The eight numbered symbols share
        // the arguments 0 and 6.5f, while s, w and b each have their own number and use 10.
        AddSymbol('s',PACK,12, RomeoAndJulietAnimations.SYM_S,10);
        AddSymbol('w',PACK,13, RomeoAndJulietAnimations.SYM_W,10);

        AddSymbol('b',PACK,7, RomeoAndJulietAnimations.SYM_B,10);

        AddSymbol('1',PACK,0, RomeoAndJulietAnimations.SYM_1,6.5f);
        AddSymbol('2',PACK,0, RomeoAndJulietAnimations.SYM_2,6.5f);
        AddSymbol('3',PACK,0, RomeoAndJulietAnimations.SYM_3,6.5f);
        AddSymbol('4',PACK,0, RomeoAndJulietAnimations.SYM_4,6.5f);
        AddSymbol('5',PACK,0, RomeoAndJulietAnimations.SYM_5,6.5f);
        AddSymbol('6',PACK,0, RomeoAndJulietAnimations.SYM_6,6.5f);
        AddSymbol('7',PACK,0, RomeoAndJulietAnimations.SYM_7,6.5f);
        AddSymbol('8',PACK,0, RomeoAndJulietAnimations.SYM_8,6.5f);
    }

    @Override
    protected void InitHelp(Help help){

        // The prizes shown here mirror RomeoLinePatterns. The wild's 10000, 1000, 200 is table 8
        // for keys 5, 4, 3. The scatter's 40, 20, 5, 2 is table 9 from key 5 down to key 2.
        help.SetSide(PACK);
        help.SetWildSymbol(RH.Sprite(PACK,RomeoAndJulietSprites.SYM_W,14));
        help.SetWildMul(1);
        help.SetWildPrizes(10000,1000,200);
        help.SetNonWildSymbols(RH.Sprite(PACK,RomeoAndJulietSprites.SYM_B,8),RH.Sprite(PACK,RomeoAndJulietSprites.SYM_S,13));
        help.SetBonusSymbols(RH.Sprite(PACK,RomeoAndJulietSprites.SYM_B,8));
        help.SetScatterSymbol(RH.Sprite(PACK,RomeoAndJulietSprites.SYM_S,13));
        help.SetScatterPrizes(40,20,5,2);
        help.SetScatterParams(FREE_SPINS,1);
        // Row 0 holds sym-1 to sym-4 and row 1 holds sym-5 to sym-8. Each row gives the key 3, 4
        // and 5 values, from table 7 for sym-1 down to table 0 for sym-8.
        help.SetSymbol(0,0,RH.Sprite(PACK,RomeoAndJulietSprites.SYM_1,1),100,700,7000);
        help.SetSymbol(0,1,RH.Sprite(PACK,RomeoAndJulietSprites.SYM_2,1),60,500,5000);
        help.SetSymbol(0,2,RH.Sprite(PACK,RomeoAndJulietSprites.SYM_3,1),40,200,1000);
        help.SetSymbol(0,3,RH.Sprite(PACK,RomeoAndJulietSprites.SYM_4,1),25,100,500);
        help.SetSymbol(1,0,RH.Sprite(PACK,RomeoAndJulietSprites.SYM_5,1),15,60,200);
        help.SetSymbol(1,1,RH.Sprite(PACK,RomeoAndJulietSprites.SYM_6,1),10,40,100);
        help.SetSymbol(1,2,RH.Sprite(PACK,RomeoAndJulietSprites.SYM_7,1),5,20,80);
        help.SetSymbol(1,3,RH.Sprite(PACK,RomeoAndJulietSprites.SYM_8,1),3,10,60);
    }
}
