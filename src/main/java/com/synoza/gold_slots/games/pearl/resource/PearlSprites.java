package com.synoza.gold_slots.games.pearl.resource;

public class PearlSprites {

    public  static final String  BONUS_WIN="bonus-win";
    public  static final String  BONUS_LOSS="bonus-loss";

    public static final String SYM_W = "";
    public static final String SYM_B = "";
    public static final String SYM_S = "";

    public static final String SYM_8 = "";
    public static final String SYM_7 = "";

    public static final String SYM_6 = "";
    public static final String SYM_5 = "";

    public static final String SYM_4 = "";
    public static final String SYM_3 = "";
    public static final String SYM_2 = "";
    public static final String SYM_1 = "";
}
