/*
 * Maps readable constant names to the sprite name strings used to find images, grouped by screen:
 * slot, dialogs, cards, bonus games, the double game, lobby and help. Several constants share one
 * string, so they cannot be told apart by value. Many controls have a second name ending in "-dis"
 * next to the plain one. LOBBY_BUTTON_START_ANIM is the sprite name that Anim builds its animation
 * from.
 */
package com.synoza.resource;

public class Sprites
{
	// slot
	public static final String SLOT_BACKGROUND = "background";
	public static final String SLOT_FOREGROUND = "foreground";
	/**
	 * SLOT_BG and SLOT_FG repeat the strings of SLOT_BACKGROUND and SLOT_FOREGROUND, so either
	 * form finds the same sprite name.
	 */
	public static final String SLOT_BG = "background";
	public static final String SLOT_FG = "foreground";
	
	/**
	 * Each "-dis" constant is a separate sprite name from its plain partner, so both images must
	 * exist under these exact strings.
	 */
	public static final String START_BUTTON = "start-button";
	public static final String START_BUTTON_DIS = "start-button-dis";
	public static final String STOP_BUTTON = "stop-button";
	public static final String PAYTABLE_BUTTON = "paytable-button";
	public static final String LINES_PLUS_BUTTON = "lines-plus-button";
	public static final String LINES_PLUS_BUTTON_DIS = "lines-plus-button-dis";
	public static final String LINES_MINUS_BUTTON = "lines-minus-button";
	public static final String LINES_MINUS_BUTTON_DIS = "lines-minus-button-dis";
	public static final String BET_PLUS_BUTTON = "bet-plus-button";
	public static final String BET_PLUS_BUTTON_DIS = "bet-plus-button-dis";
	public static final String BET_MINUS_BUTTON = "bet-minus-button";
	public static final String BET_MINUS_BUTTON_DIS = "bet-minus-button-dis";
	/**
	 * The auto button has three names, on, off and "-dis", rather than the plain/"-dis" pair used
	 * by the other buttons.
	 */
	public static final String AUTO_BUTTON_ON = "auto-button-on";
	public static final String AUTO_BUTTON_OFF = "auto-button-off";
	public static final String AUTO_BUTTON_DIS = "auto-button-dis";
	public static final String BACK_BUTTON = "back-button";
	public static final String MORE_GAMES_BUTTON = "more-games-button";
	public static final String TELL_BUTTON = "tell-button";
	public static final String RATE_BUTTON = "rate-button";
	public static final String EXIT_BUTTON = "exit-button";
	public static final String BONUS_LABEL = "bonus-label";
	public static final String BUY_BUTTON = "buy-button";
	public static final String SHARE_BUTTON = "share-button";
	public static final String GET_BONUS_BUTTON = "get-bonus-button";
	public static final String NEXT_BUTTON = "next-button";
	public static final String NEXT_BUTTON_DIS = "next-button-dis";
	public static final String PREV_BUTTON = "prev-button";
	public static final String PREV_BUTTON_DIS = "prev-button-dis";
	/**
	 * Unlike the other buttons, this value has no "-button" suffix: the sprite must be named just
	 * "sound".
	 */
	public static final String SOUND_BUTTON = "sound";
	public static final String LINES_PANEL = "lines-panel";
	public static final String BET_PANEL = "bet-panel";
	public static final String TOTAL_BET_PANEL = "total-bet-panel";
	public static final String WIN_PANEL = "win-panel";
	public static final String FREE_SPINS_PANEL = "free-spins-panel";
	
	// dialogs
	public static final String DIALOG_CLOSE_BUTTON = "dialog-close-button";
	/**
	 * Dialog sprites carry a "dialog-" prefix, which keeps them apart from the slot "background"
	 * name.
	 */
	public static final String DIALOG_BACKGROUND = "dialog-background";
	
	// cards
	public static final String SKIN = "skin";
	/**
	 * Card sprite names are single words with no prefix, so they can share a string with a sprite
	 * of another group.
	 */
	public static final String CARD = "card";
	public static final String SIDE = "side";
	public static final String LOCK = "lock";
	public static final String CARD_BACK = "card-back";
	
	// star
	public static final String STAR = "star";
	
	// bonus games
	public static final String GAME_ICON = "game-icon";
	/**
	 * The "-min" name is a separate sprite from the plain game icon.
	 */
	public static final String GAME_ICON_MIN = "game-icon-min";
	public static final String BONUS_GAMES_INFO_PANEL = "bonus-games-info-panel";
	public static final String EXP_PROGRESS = "exp-progress";
	public static final String PRIZE_GAMES_FOREGROUND = "prize-games-foreground";
	
	// wheel bonus game
	public static final String WHEEL_START_BUTTON = "wheel-start-button";
	
	// double
	public static final String DOUBLE_BUTTON = "double-button";
	
	// lobby
	public static final String LOBBY_BACKGROUND = "background";
	/**
	 * LOBBY_BACKGROUND and FOREGROUND use the same strings as the slot background and foreground
	 * constants.
	 */
	public static final String FOREGROUND = "foreground";
	public static final String PLAY_BUTTON = "play-button";
	public static final String PLAY_BUTTON_DIS = "play-button-dis";
	public static final String LEFT_ARROW = "left-arrow";
	public static final String LEFT_ARROW_DIS = "left-arrow-dis";
	public static final String RIGHT_ARROW = "right-arrow";
	public static final String RIGHT_ARROW_DIS = "right-arrow-dis";
	/**
	 * Anim passes this name to AnimationRes, so renaming it changes which sprite the lobby start
	 * animation uses.
	 */
	public static final String LOBBY_BUTTON_START_ANIM = "lobby-button-start-anim";
	
	
	// help
	public static final String HELP_WILD = "help-wild";
	/**
	 * The help-wild, help-bonus and help-double values are also used as text keys in StringId;
	 * changing one here does not change the other.
	 */
	public static final String HELP_SCATTER = "help-scatter";
	public static final String HELP_BONUS = "help-bonus";
	public static final String HELP_DOUBLE = "help-double";
	public static final String HELP_DOUBLE_PIC = "help-double-pic";
	public static final String HELP_LINES = "help-lines";
	public static final String HELP_LEFT_ARROW = "help-left-arrow";
	public static final String BONUS_BACKGROUND = "bonus-background";
	/**
	 * The value "bonus-back" is shorter than the constant name suggests, as is "double-back" for
	 * DOUBLE_GAME_BACK below.
	 */
	public static final String BONUS_GAME_BACK = "bonus-back";
	public static final String DOUBLE_WIN_LABEL = "double-win-label";
	public static final String DOUBLE_LOSS_LABEL = "double-loss-label";
	public static final String DOUBLE_TIE_LABEL = "double-tie-label";
	public static final String DOUBLE_GAME_BACK = "double-back";
	public static final String NEXT_HELP_BUTTON = "next-help-button";
	public static final String PREV_HELP_BUTTON = "prev-help-button";
}
