package com.synoza.gold_slots.bonus_game.great_slots_bg;

/**
 * Picks 1, 2 or 3 slots with odds 0.33, 0.33 and 0.34 and spreads the total over them, so the
 * logic needs at least three slots.
 */
public class DistributeLogic_3 implements IDistributeLogic {
	private BonusGameLogic logic;
	
	@Override
	public void SetLogic(BonusGameLogic logic) {
		this.logic = logic;
	}

	@Override
	public void Distribute(int totalPrize) {
		double distrType = Math.random();
		if(distrType < 0.33) {
			logic.Distribute(totalPrize, 1);
		}
		else if(distrType < 0.66){
			logic.Distribute(totalPrize, 2);
		}
		else {
			logic.Distribute(totalPrize, 3);
		}
	}
}
