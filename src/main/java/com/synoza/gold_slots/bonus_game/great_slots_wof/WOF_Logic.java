package com.synoza.gold_slots.bonus_game.great_slots_wof;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Picks wheel stops at random in proportion to their weights and remembers the value of the last
 * pick. SetPoints must come first. Each GetNextAngle call both returns an angle and updates what
 * GetLastPrize reports.
 */
public class WOF_Logic {
	private Rpoint[] rPoints = null;
	private float pSum = 0;
	private final Random random = new Random();
	private int lastPrize = 0;
	
	/**
	 * Caches the total weight so each draw can scale one random number to it; a null array throws
	 * here.
	 */
	public void SetPoints(Rpoint[] rPoints) {
		this.rPoints = rPoints;
		pSum = 0;
		for(int i = 0; i < rPoints.length; ++i) {
			pSum += rPoints[i].propability;
		}
	}
	
	/**
	 * Scales a uniform draw to the total weight and walks the running sum. With weights 3,1,1,1
	 * (total 6), a draw below 3 picks the first stop, one half of the time. The last stop is the
	 * fallback when no earlier sum exceeds the draw. An empty or null set returns 0 and leaves
	 * lastPrize unchanged.
	 */
	public float GetNextAngle() {
		if(rPoints != null && rPoints.length != 0) {
			float rand = random.nextFloat() * pSum;
			float sum = 0;
			for(int i = 0; i < rPoints.length - 1; ++i) {
				sum += rPoints[i].propability;
				if(rand < sum) {
					lastPrize = rPoints[i].value;
					return rPoints[i].angle;
				}
			}
			lastPrize = rPoints[rPoints.length - 1].value;
			return rPoints[rPoints.length - 1].angle;
			
		}
		return 0;
	}

	public int GetLastPrize() {
		return lastPrize;
	}

	/**
	 * Draws 100000 stops from a 3:1:1:1 set and prints the count for each angle and for each
	 * prize; HashMap order is unspecified.
	 */
	public static void Test() {
		WOF_Logic logic = new WOF_Logic();
		Rpoint[] points = new Rpoint[] {
				new Rpoint(0, 5, 3),
				new Rpoint(90, 7, 1),
				new Rpoint(180, 10, 1),
				new Rpoint(270, 15, 1),
		};
		
		logic.SetPoints(points);
		Map<Float, Integer> map = new HashMap<Float, Integer>();
		Map<Integer, Integer> prizes = new HashMap<Integer, Integer>();
		for(int i = 0; i < 100000; ++i) {
			float angle = logic.GetNextAngle();
			int prize = logic.GetLastPrize();
			Integer value = map.get(angle);
			if(value == null) {
				map.put(angle, 1);
			}
			else {
				map.put(angle, value + 1);
			}
			
			Integer p = prizes.get(prize);
			if(p == null) {
				prizes.put(prize, 1);
			}
			else {
				prizes.put(prize, p + 1);
			}
		}
		
		for(Float key : map.keySet()) {
			System.out.println(key + " : " + map.get(key));
		}
		System.out.println();
		for(Integer key : prizes.keySet()) {
			System.out.println(key + " : " + prizes.get(key));
		}
	}
}
