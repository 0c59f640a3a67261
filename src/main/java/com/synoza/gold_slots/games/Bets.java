/*
 * Cycles through thirteen fixed bet amounts, wrapping at both ends, and returns the amount at the
 * current index.
 */
package com.synoza.gold_slots.games;

public class Bets
{
    private final int bets[] = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 15, 20, 25};
    private int currentBet = 0;

    public void PrevBet()
    {
        --currentBet;
        if(currentBet < 0) currentBet = bets.length - 1;
    }

    public void NextBet()
    {
        ++currentBet;
        if(currentBet >= bets.length) currentBet = 0;
    }

    public void SetBetIdx(int bet)
    {
        // Wraps large indices, e.g. 15 % 13 = 2 selects a bet of 3.
        currentBet = bet % bets.length;
    }

    public int GetBetIdx()
    {
        return currentBet;
    }

    public int Get()
    {
        return bets[currentBet];
    }
}
