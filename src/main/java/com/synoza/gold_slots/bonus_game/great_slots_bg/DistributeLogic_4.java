package com.synoza.gold_slots.bonus_game.great_slots_bg;

/**
 * Picks the number of slots to fill by weighted chance.
 */
public class DistributeLogic_4 implements IDistributeLogic {
	private BonusGameLogic logic;
	
	@Override
	public void SetLogic(BonusGameLogic logic) {
		this.logic = logic;
	}

	@Override
	public void Distribute(int totalPrize) {
		double distrType = Math.random();
		// The bands give 1 slot with odds 0.15, 2 with 0.25, 3 with 0.35 and 4 with 0.25. The
		// logic therefore needs at least four slots.
		if(distrType < 0.15) {
			logic.Distribute(totalPrize, 1);
		}
		else if(distrType < 0.4){
			logic.Distribute(totalPrize, 2);
		}
		else if(distrType < 0.75){
			logic.Distribute(totalPrize, 3);
		}
		else {
			logic.Distribute(totalPrize, 4);
		}
	}
}
