/*
 * Names the ids of the localized text entries and builds "number + word" phrases with the right
 * plural form. NumString picks one of three word forms from the last digits of a number.
 * CreditsString feeds it the three credit words loaded through Strings.Get, so the language file
 * must already be loaded.
 */
package com.synoza.resource.strings;

public class StringId {
	public static final String AFTER_PURCHASE_ERROR = "after-purchase-error";
	public static final String BUY_CREDITS_DIALOG = "buy-credits-dialog";
	public static final String EXIT_DIALOG = "exit-dialog";
	public static final String HELP_BONUS = "help-bonus";
	public static final String HELP_FS_1 = "help-fs-1";
	public static final String HELP_FS_2 = "help-fs-2";
	public static final String HELP_DOUBLE = "help-double";
	public static final String HELP_WILD = "help-wild";
	public static final String HELP_WILD_MUL = "help-wild-mul";
	public static final String LIKE_GAME = "like-game";
	public static final String HELP_PRIZES_1 = "help-prizes-1";
	public static final String HELP_PRIZES_2 = "help-prizes-2";
	public static final String NO = "no";
	public static final String NEW_LEVEL_1 = "new-level-1";
	public static final String NEW_LEVEL_2 = "new-level-2";
	public static final String NEW_GAME_ACCESS = "new-game-access";
	public static final String SHARE_1000 = "share-1000";
	public static final String SHARE_4 = "share-4";
	public static final String SHARE_5 = "share-5";
	public static final String SHARE_500 = "share-500";
	public static final String SHARE_BONUS = "share-bonus";
	public static final String SHARE_FS = "share-fs";
	public static final String SHARE_LEVEL = "share-level";
	public static final String SHARE_OTHERS = "share-others";
	public static final String SHARE_TELL = "share-tell";
	public static final String YES = "yes";
	public static final String YOU_HAVE_BOUGHT = "you-have-bought";
	
	
	/**
	 * Both constants hold the same string, so they look up the same text entry.
	 */
	public static final String NOT_ENOUGH_LEVEL = "not-enough-level-for-running";
	public static final String NOT_ENOUGH_LEVEL_FOR_RUNNING = "not-enough-level-for-running";
	public static final String NOT_ENOUGH_CREDITS = "not-enough-credits";
	public static final String BILLING_NOT_FOUND = "billing-not-found";
	
	public static final String NEW_CREDITS = "new-credits";
	
	public static final String CREDITS_IM = "credits-im";
	public static final String CREDITS_ROD = "credits-rod";
	public static final String CREDITS_MN = "credits-mn";
	
	public static final String YOU_GOT_DAILY_BONUS = "you-got-daily-bonus";
	
	public static final String BONUS_HINT = "bonus-hint";
	
	/**
	 * Chooses among three word forms: im for counts ending in 1, rod for counts ending in 2 to 4,
	 * and mn for all others, including 0 and 5 to 20 in the last two digits.
	 */
	public static String NumString(int k, String im, String rod, String mn)
	{
		// Checked first so that 11 to 14 take mn despite their last digit: for 12, 12 % 100 = 12
		// is in 5..20, giving "12 " + mn; for 112 the same holds.
		if (k % 100 > 4 && k % 100 <= 20 ) return k + " " + mn; else
		switch (k % 10) {
		    case 1:
			    return k + " " + im;
			case 2:
			case 3:
			case 4: return k + " " + rod;
		}
		// Also taken for negative k, since Java's % then yields a value of 0 or below: for -1, -1
		// % 10 = -1 matches no case.
		return k + " " + mn;
	}
	
	/**
	 * If the credit words are missing from the loaded file, Strings.Get returns empty strings, so
	 * the result is just the number followed by a space.
	 */
	public static String CreditsString(int n)
	{
		return NumString(n, Strings.Get(CREDITS_IM), Strings.Get(CREDITS_ROD), Strings.Get(CREDITS_MN));
	}
}
