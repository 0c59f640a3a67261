/*
 * Configures the Air Stories game on top of Game and passes it all to Game.Init in the
 * constructor: five identical reel strips, line patterns with 'w' as wild, 'b' as bonus and 's' as
 * scatter, five free spins, a double game with five card positions and a three-item bonus game.
 * InitAnimations binds an animation to each reel character. InitHelp fills the help screen with
 * the same payouts the line patterns use.
 */
package com.synoza.gold_slots.games.air_stories;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusGame_1;
import com.synoza.gold_slots.double_game.DoubleGameScene;
import com.synoza.gold_slots.double_game.Layout;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.gold_slots.games.IDoubleGame;
import com.synoza.gold_slots.games.air_stories.bonus_game.AirStoriesBonusItemFactory;
import com.synoza.gold_slots.games.air_stories.resource.AirStoriesAnimations;
import com.synoza.gold_slots.games.patterns.LinePatterns;
import com.synoza.gold_slots.help.Help;

public class AirStories extends Game
{
    private static final String PACK = "games/air_stories";

    /**
     * Each 28-character strip holds every digit from 1 to 8 three times, 'b' twice, and 'w' and
     * 's' once each.
     */
    private static final String[] symbols =
    {
        "12345678b12345678w12345678bs",
        "12345678b12345678w12345678bs",
        "12345678b12345678w12345678bs",
        "12345678b12345678w12345678bs",
        "12345678b12345678w12345678bs"
    };

    /**
     * Alphabet order gives the prize index in AirStoriesLinePatterns. '8' is index 0 with 3, 10
     * and 60, and 'w' is index 8 with 200, 1000 and 10000, which is what InitHelp shows for those
     * symbols.
     */
    private static final LinePatterns linePatterns = new AirStoriesLinePatterns(new char[] {'8','7','6','5','4','3','2','1','w','s'}, 'w', new char[] {'b','s'}, 'b', 's');
    private static final int FREE_SPINS = 5;

    public AirStories()
    {
        float[] cards = Layout.Linear(5, 33, 75, 102.5f, 59.5f);
        IDoubleGame dg = new DoubleGameScene(this, PACK, cards);

        Init(FREE_SPINS, linePatterns, symbols, dg, CreateBonus(), PACK, 0, 7, 0.5f, 3);
    }

    private IBonusGame CreateBonus()
    {
        // The three bonus items sit on one row, roughly evenly spaced.
        float[] x = { 31f, 137f, 244f };
        float[] y = { 55f, 55f, 55f };
        return new BonusGame_1(3, x, y, new AirStoriesBonusItemFactory(), this, PACK);
    }

    @Override
    protected void InitAnimations()
    {
        AddSymbol('s', PACK, 13, AirStoriesAnimations.SYM_S, 10);
        AddSymbol('w', PACK, 13, AirStoriesAnimations.SYM_W, 10);
        AddSymbol('b', PACK, 7, AirStoriesAnimations.SYM_B, 10);
        
        AddSymbol('1', PACK, 0, AirStoriesAnimations.SYM_1, 6.5f);
        AddSymbol('2', PACK, 0, AirStoriesAnimations.SYM_2, 6.5f);
        AddSymbol('3', PACK, 0, AirStoriesAnimations.SYM_3, 6.5f);
        AddSymbol('4', PACK, 0, AirStoriesAnimations.SYM_4, 6.5f);
        AddSymbol('5', PACK, 0, AirStoriesAnimations.SYM_5, 6.5f);
        AddSymbol('6', PACK, 0, AirStoriesAnimations.SYM_6, 6.5f);
        AddSymbol('7', PACK, 0, AirStoriesAnimations.SYM_7, 6.5f);
        AddSymbol('8', PACK, 0, AirStoriesAnimations.SYM_8, 6.5f);
    }

    @Override
    protected void InitHelp(Help help)
    {
        help.SetSide(PACK);

        help.SetWildSymbol(RH.Sprite(PACK, "sym-w", 14));
        help.SetWildMul(1);
        help.SetWildPrizes(10000, 1000, 200);

        help.SetNonWildSymbols(RH.Sprite(PACK, "sym-b", 8),
                RH.Sprite(PACK, "sym-s", 14));

        help.SetBonusSymbols(RH.Sprite(PACK, "sym-b", 8));

        help.SetScatterSymbol(RH.Sprite(PACK, "sym-s", 14));
        // Listed highest first, these match prizes[9]: five scatters pay 40, down to two scatters
        // paying 2.
        help.SetScatterPrizes(40, 20, 5, 2);
        help.SetScatterParams(FREE_SPINS, 3);

        // These payouts repeat the line-pattern table in reverse alphabet order; for example,
        // sym-1 shows 100, 700 and 7000, as prizes[7] does. Changing one table without the other
        // makes the help wrong.
        help.SetSymbol(0, 0, RH.Sprite(PACK, "sym-1", 1),
                        100, 700, 7000);
        help.SetSymbol(0, 1, RH.Sprite(PACK, "sym-2", 1),
                        60, 500, 5000);
        help.SetSymbol(0, 2, RH.Sprite(PACK, "sym-3", 1),
                        40, 200, 1000);
        help.SetSymbol(0, 3, RH.Sprite(PACK, "sym-4", 1),
                        25, 100, 500);
        help.SetSymbol(1, 0, RH.Sprite(PACK, "sym-5", 1),
                        15, 60, 200);
                        help.SetSymbol(1, 1, RH.Sprite(PACK, "sym-6", 1),
                        10, 40, 100);
        help.SetSymbol(1, 2, RH.Sprite(PACK, "sym-7", 1),
                        5, 20, 80);
        help.SetSymbol(1, 3, RH.Sprite(PACK, "sym-8", 1),
                        3, 10, 60);
    }
}
