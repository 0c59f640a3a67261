/*
 * Game passes this double-or-nothing round its help layer, then the pending prize, then adds it to
 * the screens and starts it.
 */
package com.synoza.gold_slots.games;

import com.synoza.items.ItemsContainer;

public interface IDoubleGame { // интерфейс на игру - удвоение приза
    void SetOpenCardOffset(float openCardOffset);
    void SetPrizeValue(long prizeValue);
    void SetHelp(ItemsContainer helpContainer);
    void Start();
    void AddToScreens();
    void SetBackgroundOffset(float xBackOffset, float yBackOffset);
}
