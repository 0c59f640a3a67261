/*
 * Sprite keys for the pearl game: two bonus-tile keys, the w, b and s symbol keys and eight
 * numbered symbol keys.
 */
package com.synoza.gold_slots.games.pearl.resource;

public class PearlSprites {

    /**
     * PearlBonusItem uses this key for its clickable button image.
     */
    public  static final String  BONUS_WIN="bonus-win";
    public  static final String  BONUS_LOSS="bonus-loss";

    public static final String SYM_W = "sym-w";
    public static final String SYM_B = "sym-b";
    public static final String SYM_S = "sym-s";

    public static final String SYM_8 = "sym-8";
    public static final String SYM_7 = "sym-7";

    public static final String SYM_6 = "sym-6";
    public static final String SYM_5 = "sym-5";

    public static final String SYM_4 = "sym-4";
    public static final String SYM_3 = "sym-3";
    public static final String SYM_2 = "sym-2";
    public static final String SYM_1 = "sym-1";
}
