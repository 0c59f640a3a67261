/*
 * Draws a random total prize, splits it over a fixed number of prize slots through a pluggable
 * IDistributeLogic, and hands the slots out in order. The strategy calls back into Distribute, so
 * it has to be bound before the first Reset. Callers treat a slot value of 0 as a loss.
 */
package com.synoza.gold_slots.bonus_game;

import java.util.Random;

public class BonusGameLogic {
	
	private int nextPrize = 0;
	private int superGame = 0;
	private int[] prizes;
	private IDistributeLogic distrLogic;

	public BonusGameLogic(int itemsNum, IDistributeLogic distrLogic) {
		prizes = new int[itemsNum];
		this.distrLogic = distrLogic;
		// This must run before Reset, because InitPrizes calls the strategy, which calls back into
		// this object.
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
		for (int i = 0; i < prizes.length; i++) {
			prizes[i] = 0;
		}
		distrLogic.Distribute(totalPrize);
	}
	
	/**
	 * Example: prize 10 and num 3 give 1,1,1, then 7 more units dealt round-robin on coin flips,
	 * so the three slots sum to 10. Prize 2 and num 3 put 2 in slot 0, so the second pick returns
	 * 0.
	 */
	public void Distribute(int prize, int num) {
		if (prize - num > 0) {
			int remaining = prize - num;
			int index;
			for (index = 0; index < num; index++) {
				prizes[index] = 1;
			}
			index = 0;
			while (remaining > 0) {
				boolean put = Math.random() < Math.random();
				if (put) {
					prizes[index]++;
					remaining--;
				}
				if (++index >= num) {
					index = 0;
				}
			}
		} else {
			prizes[0] = prize;
		}
	}
	
	public int GetNextPrize() {
		if (nextPrize < prizes.length) {
			return prizes[nextPrize++];
		}
		return 0;
	}
	
	public void Test() {
		int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
		long total = 0;
		for (int i = 0; i < 100000; i++) {
			int mn = GetMagicNumber();
			if (mn > max) max = mn;
			if (mn < min) min = mn;
			total += mn;
		}
		
		Reset();
		for (int i = 0; i < 4; i++) {
			GetNextPrize();
		}
	}
	
	private int GetMagicNumber() {
		Random random = new Random();
		double threshold = 0.001;
		double rand = random.nextDouble();
		return (rand > threshold) ? (int) ((random.nextDouble() * 200)) : (int) (random.nextDouble() * 300 + 200);
	}
}
