/*
 * Holds one app entry's title, id, level and active flag, all set at construction; only the path
 * is read from preferences.
 */
package com.synoza.gold_slots.data;

import com.synoza.gold_slots.Cuc;

public class AppData {
    private String title;
    private String id;
    private int level;
    private boolean active = true;

    public AppData(String title, String id, int level, boolean active) {
        this.title = title;
        this.id = id;
        this.level = level;
        this.active = active;
    }

    /**
     * The key is built from the id on each call, so a path stored later is picked up.
     */
    public String Path() {
        return Cuc.Prefs().GetString("app-path-" + id, "");
    }

    public boolean Active() {
        return active;
    }

    public String Id() {
        return id;
    }

    public String Title() {
        return title;
    }

    public int Level() {
        return level;
    }
}
