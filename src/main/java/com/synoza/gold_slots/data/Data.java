/*
 * Groups the shared money, experience and games-list-changed objects in one holder.
 */
package com.synoza.gold_slots.data;

public class Data {
    public Money money = new Money();
    public Exp exp = new Exp();
    public GamesListChanged gamesListChanged = new GamesListChanged();
}
