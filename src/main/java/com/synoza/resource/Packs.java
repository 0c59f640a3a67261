/*
 * Names the asset pack folders, as relative paths, that the program loads resources from. Game
 * packs live under the "games/" folder and are written out in full rather than built from GAMES.
 * The shared packs at the end have no folder prefix. The list holds more game folders than
 * Apps.appList has ids, and their names do not all match those ids.
 */
package com.synoza.resource;

public class Packs
{
	public static final String AIR_STORIES = "games/air_stories";
	public static final String ANTARCTIC = "games/antarctic";
	public static final String CARDS = "games/cards";
	public static final String CHERRY = "games/cherry";
	public static final String CIRCUS = "games/circus";
	public static final String DINOPARK = "games/dinopark";
	public static final String FARM = "games/farm";
	public static final String FRUITS = "games/fruits";
	public static final String FUNNY_VEGETABLES = "games/funny_vegetables";
	/**
	 * Just the folder prefix with its trailing slash, not a pack of its own; appending a folder
	 * name such as "sea" gives the same string as SEA.
	 */
	public static final String GAMES = "games/";
	public static final String GLAMOUR = "games/glamour";
	public static final String GREECE = "games/greece";
	public static final String JAPAN = "games/japan";
	public static final String MERRY_CHRISTMAS = "games/merry_christmas";
	public static final String MIDDLE_AGES = "games/middle_ages";
	public static final String MUSIC = "games/music";
	public static final String OLYMPIC_GAMES = "games/olympic_games";
	public static final String PEARL = "games/pearl";
	public static final String PIRATES = "games/pirates";
	public static final String RACING = "games/racing";
	public static final String ROMEO = "games/romeo";
	public static final String SEA = "games/sea";
	public static final String VEGETABLES = "games/vegetables";
	public static final String WANTED = "games/wanted";
	
	/**
	 * Shared packs sit at the top level, with no "games/" prefix.
	 */
	public static final String FONTS = "fonts";
	public static final String GENERAL = "general";
	public static final String HELP = "help";
	public static final String ICONS = "icons";
	public static final String LANG = "lang";
	public static final String LOBBY = "lobby";
	public static final String SLOT = "slot";
}
