package com.synoza.gold_slots.games;

public interface IBonusGame { // интерфейс на бонусную игру
    /**
     * Receives the per-line bet, not the total bet.
     */
    void Start(int bet);
    void AddToScreens();
}
