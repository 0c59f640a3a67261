/*
 * Configures the Cherry slot game. The constructor builds the symbol strings, the line patterns
 * and a card-based double game, then passes them to Init together with a CherryBonusGame. The two
 * overrides register symbol animations and fill the help screen. The help prizes repeat the
 * payouts held in CherryLinePatterns, so a change to one must be mirrored in the other.
 */
package com.synoza.gold_slots.games.cherry;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.double_game.DoubleGameScene;
import com.synoza.gold_slots.double_game.Layout;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IDoubleGame;
import com.synoza.gold_slots.games.cherry.bonus_game.CherryBonusGame;
import com.synoza.gold_slots.games.cherry.resources.CherryAnimations;
import com.synoza.gold_slots.games.patterns.LinePatterns;
import com.synoza.gold_slots.help.Help;

public class Cherry extends Game {

    /**
     * Passed both to Init and to the help's scatter parameters, so the game and the help page
     * always show the same count.
     */
    private static final int FREE_SPINS = 10;

    private static final String PACK = "games/cherry";
    /**
     * Five identical strings of 28 characters. In each string, every digit 1 to 8 appears three
     * times, 'b' twice, and 'w' and 's' once each.
     */
    private static final String[] symbols = new String[] {
            "12345678b12345678w12345678bs",
            "12345678b12345678w12345678bs",
            "12345678b12345678w12345678bs",
            "12345678b12345678w12345678bs",
            "12345678b12345678w12345678bs"};

    /**
     * The alphabet order matches the prize tables: '8' at index 0 has the 3/10/60 payouts shown
     * for sym-8, 'w' at index 8 matches the wild prizes, and 's' at index 9 matches the scatter
     * prizes. 'b' is left out of the alphabet and is given only as a non-wild and bonus symbol.
     */
    private static final LinePatterns linePatterns = new CherryLinePatterns(new char[] {'8','7','6','5','4','3','2','1','w','s'},
                                                                            'w',
                                                                            new char[]{'b','s'},
                                                                            'b',
                                                                            's');


    public Cherry() {
        float[] cardsLayout = Layout.Linear(5, 30, 65, 100, 59.5f);
        IDoubleGame doubleGame = new DoubleGameScene(this, PACK, cardsLayout);
        doubleGame.SetBackgroundOffset(10,0);
        doubleGame.SetOpenCardOffset(0);
        // Init receives everything built above, together with the bonus scene that calls back into
        // this game when it finishes.
        Init(FREE_SPINS, linePatterns, symbols, doubleGame, new CherryBonusGame(this), PACK, 0, 7,  0.5f, 3);
    }

    @Override
    protected void InitAnimations() {
        // The three special symbols each get their own frame argument and share the value 10. The
        // eight digit symbols below all share 0 and 6.5f.
        AddSymbol('s',  PACK, 12, CherryAnimations.SYM_S, 10);
        AddSymbol('w',  PACK, 13, CherryAnimations.SYM_W, 10);
        AddSymbol('b',  PACK, 7,  CherryAnimations.SYM_B, 10);

        AddSymbol('1', PACK, 0, CherryAnimations.SYM_1, 6.5f);
        AddSymbol('2', PACK, 0, CherryAnimations.SYM_2, 6.5f);
        AddSymbol('3', PACK, 0, CherryAnimations.SYM_3, 6.5f);
        AddSymbol('4', PACK, 0, CherryAnimations.SYM_4, 6.5f);
        AddSymbol('5', PACK, 0, CherryAnimations.SYM_5, 6.5f);
        AddSymbol('6', PACK, 0, CherryAnimations.SYM_6, 6.5f);
        AddSymbol('7', PACK, 0, CherryAnimations.SYM_7, 6.5f);
        AddSymbol('8', PACK, 0, CherryAnimations.SYM_8, 6.5f);
    }

    @Override
    protected void InitHelp(Help help) {
        help.SetSide(PACK);
        help.SetWildSymbol(RH.Sprite(PACK, "sym-w", 14));
        help.SetWildMul(1);
        // Listed from five matches down to three, which is the reverse order of the matching table
        // prizes[8] in CherryLinePatterns (200, 1000, 10000).
        help.SetWildPrizes(10000, 1000, 200);
        help.SetNonWildSymbols(RH.Sprite(PACK, "sym-b", 8), RH.Sprite(PACK, "sym-s", 13));
        help.SetBonusSymbols(RH.Sprite(PACK, "sym-b", 8));
        help.SetScatterSymbol(RH.Sprite(PACK, "sym-s", 13));
        // Gives the five-, four-, three- and two-match scatter payouts, the reverse of prizes[9]
        // in CherryLinePatterns.
        help.SetScatterPrizes(40, 20, 5, 2);
        help.SetScatterParams(FREE_SPINS, 3);
        // Each row lists payouts for three, four and five matches. These must agree with
        // CherryLinePatterns: sym-1 here (100, 700, 7000) is prizes[7] there.
        help.SetSymbol(0, 0, RH.Sprite(PACK, "sym-1", 1), 100, 700, 7000);
        help.SetSymbol(0, 1, RH.Sprite(PACK, "sym-2", 1), 60, 500, 5000);
        help.SetSymbol(0, 2, RH.Sprite(PACK, "sym-3", 1), 40, 200, 1000);
        help.SetSymbol(0, 3, RH.Sprite(PACK, "sym-4", 1), 25, 100, 500);
        help.SetSymbol(1, 0, RH.Sprite(PACK, "sym-5", 1), 15, 60, 200);
        help.SetSymbol(1, 1, RH.Sprite(PACK, "sym-6", 1), 10, 40, 100);
        help.SetSymbol(1, 2, RH.Sprite(PACK, "sym-7", 1), 5, 20, 80);
        help.SetSymbol(1, 3, RH.Sprite(PACK, "sym-8", 1), 3, 10, 60);
    }
}
