/*
 * Holds fixed sizes, store links, display text and bonus-server settings shared by the game.
 */
package com.synoza.gold_slots;

import com.synoza.items.types.Size;

public class Params {
  /**
   * Resources divides these by RES_SIZE to get its scale: 360/960 and 240/640 both give 0.375.
   */
  public static final Size BASE_SCREEN = new Size(360, 240);
  public static final Size RES_SIZE = new Size(960, 640);
  public static final String SHARED_PREFS_NAME = "golden_lucky_slots";

  //search in market
  public static final String MORE_GAMES_URL = "market://search?q=pub:synoza.com";
  public static final String MARKET_APP_PAGE = "market://details?id=com.synoza.golden_lucky_slots";
  public static final String MARKET_APP_URL = "https://play.google.com/store/apps/details?id=com.synoza.golden_lucky_slots";

  //facebook
  public static final String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";
  public static final String FACEBOOK_CAPTION = "Golden Lucky Slots";
  public static final String FACEBOOK_LINK = "https://play.google.com/store/apps/details?id=com.synoza.golden_lucky_slots";

  //bonus
  public static final String BONUS_SERVER = "http://bonus-server.example";
  /**
   * HttpRequest uses this name in the login continue URL and as the service path. It reads the
   * server address from a system property, with BONUS_SERVER as the fallback.
   */
  public static final String BONUS_SERVICE_NAME = "golden_lucky_slots";

  //notifications
  public static final CharSequence NOTIF_TICKER = "Golden Lucky Slots";
  public static final CharSequence NOTIF_TITLE = "Golden Lucky Slots";
}
