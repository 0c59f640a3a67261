/*
 * Half the time the total is zero, so the first pick loses; otherwise the whole total lands in one
 * slot.
 */
package com.synoza.gold_slots.bonus_game;

public class DistributeLogic_1 implements IDistributeLogic {

	private BonusGameLogic logic;
	
	public void SetLogic(BonusGameLogic logic) {
		this.logic = logic;		
	}

	public void Distribute(int totalPrize) {
		
		if (Math.random() < 0.5) {
			logic.Distribute(0, 1);
		} else {
			logic.Distribute(totalPrize, 1);
		}

	}

}
