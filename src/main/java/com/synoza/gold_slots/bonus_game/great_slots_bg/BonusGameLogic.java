/*
 * Draws a random prize total each round and splits it over a fixed set of slots that are read out
 * one by one. Reset draws the total, clears the slots and lets the IDistributeLogic strategy
 * choose how many slots to fill. The strategy then calls back into Distribute, and GetNextPrize
 * walks the slots in order.
 */
package com.synoza.gold_slots.bonus_game.great_slots_bg;

import java.util.Random;

public class BonusGameLogic {
	private int[] prizes;
	private int nextPrize = 0;
	private int superGame = 0;
	
	private IDistributeLogic distrLogic;

	/**
	 * The array must exist and SetLogic must run before Reset, because Reset makes the strategy
	 * write into prizes through this object.
	 */
	public BonusGameLogic(int itemsNum, IDistributeLogic distrLogic) {
		prizes = new int[itemsNum];
		this.distrLogic = distrLogic;
		distrLogic.SetLogic(this);
		Reset();
	}

	public void Reset() {
		nextPrize = 0;
		InitPrizes();
	}
	
	public int GetSuperGamePrize() {
		return superGame;
	}

	private void InitPrizes() {
		int totalPrize = GetMagicNumber();
		for(int i = 0; i < prizes.length; ++i) {
			// Zeroing first stops slots left over from the previous round keeping their old
			// values.
			prizes[i] = 0;
		}
		distrLogic.Distribute(totalPrize);
	}

	/**
	 * Fills the first num slots with at least 1 each. For example, prize 10 and num 3 gives 1,1,1,
	 * and the other 7 units are then added on coin-flip passes. If prize <= num, slot 0 takes the
	 * whole prize. num must not exceed the slot count.
	 */
	public void Distribute(int prize, int num) {
		if(prize - num > 0) {
			int remaining = prize - num;
			for(int i = 0; i < num; ++i) {
				prizes[i] = 1;
			}
			for(int i = 0; remaining > 0;) {
				if(Math.random() < Math.random()) {
					prizes[i]++;
					remaining--;
				}
				i++;
				if(i >= num) {
					i = 0;
				}
			}
		}
		else {
			prizes[0] = prize;
		}
	}

	/**
	 * Returns 0 once every slot has been read, until Reset.
	 */
	public int GetNextPrize() {
		int p = 0;
		if(nextPrize < prizes.length) {
			p = prizes[nextPrize];
			nextPrize++;
		}
		return p;
	}

	public void Test() {
		int min = Integer.MAX_VALUE;
		int max = Integer.MIN_VALUE;
		long total = 0;
		for(int i = 0; i < 100000; ++i) {
			int mn = GetMagicNumber();
			if(mn > max) {
				max = mn;
			}
			if(mn < min) {
				min = mn;
			}
			total += mn;
		}
		
		Reset();
		for(int i = 0; i < 4; ++i) {
			GetNextPrize();
		}
	}

	/**
	 * About 999 draws in 1000 give 0 to 199, and the rest give 200 to 499.
	 */
	private int GetMagicNumber() {
		Random random = new Random(); 
		double threshold = 0.001;
		double rand = random.nextDouble();
		return rand > threshold ? (int) (random.nextDouble()*200) : (int)(random.nextDouble() * 300 + 200); 
	}
}
