package com.synoza.gold_slots.games;

public interface ISlotButtons { // интерфейс кнопок в слоте
    void StartRotation(); // запустить вращение
    void PrevLine(); // предыдущая линия
    void NextLine(); // следующая линия
    void PrevBet(); // предыдущая ставка
    void NextBet(); // следующая ставка
    /**
     * Passing true may be refused while a bonus is pending or free spins remain.
     */
    void ToggleAutoMode(boolean toggle); // включить/выключить автоматический режим игры
    void StartDoubleGame(); // запустить игру-удвоения
    void OnBackButton(); // кнопка выхода
    void PaytableButton(); // кнопка таблицы игры
}
