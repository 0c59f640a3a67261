/*
 * Supplies a random, fixed sequence of wheel outcomes for the Cherry bonus round. Each script is
 * an array of prize ids, one to three long. GetRandomScript picks one uniformly and maps every id
 * to its WOF_Prize through FindPrize.
 */
package com.synoza.gold_slots.games.cherry.bonus_game;

import com.synoza.gold_slots.bonus_game.wof.WOF_Prize;

import java.util.Random;

public class CherryWOFScripts {

    /**
     * Filled once by the static initializer and shared by all instances.
     */
    private static int[][] scripts;

    private static int[][] CreateScripts() {
        return new int[][] {
                {1, 1},
                {3, 1},
                {2, 1},
                {1, 3},
                {1, 2},
                {3, 0},
                {2, 0},
                {0, 3},
                {0, 2},
                {1, 0},
                {0, 1},
                {0, 1, 0},
                {1, 0, 1},
                {1},
                {3},
                {2},
                {0},
                {5},
                {4}
        };
    }

    /**
     * Six prizes, one per id constant. The constants are declared below, but they are compile-time
     * constants, so using them here is legal.
     */
    private WOF_Prize[] prizes = new WOF_Prize[] {
            new WOF_Prize(APPLE_25, 25, 0),
            new WOF_Prize(COCONUT_50, 50, 45),
            new WOF_Prize(GRAPES_75, 75, 90),
            new WOF_Prize(MELON_75, 75, 225),
            new WOF_Prize(LEMON_50, 50, 270),
            new WOF_Prize(CHERRY_25, 25, 315)
    };

    public static final int CHERRY_25 = 0;
    public static final int APPLE_25 = 1;
    public static final int LEMON_50 = 2;
    public static final int COCONUT_50 = 3;
    public static final int MELON_75 = 4;
    public static final int GRAPES_75 = 5;

    static {
        scripts = CreateScripts();
    }

    private WOF_Prize FindPrize(int id) {
        for (int i = 0; i < prizes.length; ++i) {
            // Every id the scripts use (0 to 5) has an entry, so the null return is never reached
            // for them.
            if (prizes[i].id == id)
                return prizes[i];
        }
        return null;
    }

    public WOF_Prize[] GetRandomScript() {
        // A new Random is made on every call, and every script is equally likely.
        int idx = new Random().nextInt(scripts.length);
        WOF_Prize[] prizes = new WOF_Prize[scripts[idx].length];
        for (int i = 0; i < prizes.length; ++i) {
            prizes[i] = FindPrize(scripts[idx][i]);
        }
        return prizes;
    }
}
