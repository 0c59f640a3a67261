/*
 * A strategy that decides how many slots share the total; SetLogic must be called before
 * Distribute.
 */
package com.synoza.gold_slots.bonus_game;

public interface IDistributeLogic {
	void SetLogic(BonusGameLogic logic);
	void Distribute(int totalPrize);
}
