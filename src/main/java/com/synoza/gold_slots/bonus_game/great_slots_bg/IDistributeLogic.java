/*
 * Strategy that decides how a round's total is split; SetLogic supplies the BonusGameLogic whose
 * Distribute it calls back.
 */
package com.synoza.gold_slots.bonus_game.great_slots_bg;

public interface IDistributeLogic {
	public void Distribute(int totalPrize);
	public void SetLogic(BonusGameLogic logic);
}
