/*
 * Creates the game subclass that matches an id string and stamps it with that id through SetAppId.
 * That id then keys the subclass's free-spin preferences. The ids are compared one by one with
 * equals, so a null id throws a NullPointerException. An id that matches none of the listed names
 * returns null, and the caller must handle that. Adding a game means adding a branch here; the new
 * id must not match an id already used by another game, or the two games would share one free-spin
 * save.
 */
package com.synoza.gold_slots.games;

import com.synoza.gold_slots.games.air_stories.AirStories;
import com.synoza.gold_slots.games.cherry.Cherry;
import com.synoza.gold_slots.games.farm.Farm;
import com.synoza.gold_slots.games.fruits.Fruits;
import com.synoza.gold_slots.games.glamour.Glamour;
import com.synoza.gold_slots.games.greece.Greece;
import com.synoza.gold_slots.games.japan.Japan;
import com.synoza.gold_slots.games.music.Music;
import com.synoza.gold_slots.games.pearl.Pearl;
import com.synoza.gold_slots.games.romeo.Romeo;
import com.synoza.gold_slots.games.sea.Sea;
import com.synoza.gold_slots.games.vegetables.Vegetables;
import com.synoza.gold_slots.games.wanted.Wanted;

public class GamesFactory { // фабрика на создание одной из игр
    public static final Game Create(String appId) { // создать игру по идентификатору
        return ( appId.equals("vegetables")  ? new Vegetables().SetAppId(appId) :
                 appId.equals("fruits")      ? new Fruits().SetAppId(appId)     :
                 appId.equals("greece")      ? new Greece().SetAppId(appId)     :
                 appId.equals("sea")         ? new Sea().SetAppId(appId)        :
                 appId.equals("romeo")       ? new Romeo().SetAppId(appId)      :
                 appId.equals("japan")       ? new Japan().SetAppId(appId)      :
                 appId.equals("glamour")     ? new Glamour().SetAppId(appId)    :
                 appId.equals("pearl")       ? new Pearl().SetAppId(appId)      :
                 appId.equals("farm")        ? new Farm().SetAppId(appId)       :
                 appId.equals("wanted")      ? new Wanted().SetAppId(appId)     :
                 appId.equals("cherry")      ? new Cherry().SetAppId(appId)     :
                 appId.equals("music")       ? new Music().SetAppId(appId)      :
                 appId.equals("air_stories") ? new AirStories().SetAppId(appId) :
                    null);
    }
}
