/*
 * Draws up to 40 prize-symbol animations at given positions, all driven by one shared clock so
 * they play in step. Lines adds entries with AddAnim for each highlighted symbol and clears them
 * with Reset, which also restarts the clock. Update only advances that clock, and Draw positions
 * each animation by it.
 */
package com.synoza.gold_slots.games;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.Animation;
import com.synoza.items.ItemsContainer;

public class PrizeSymbols extends ItemsContainer {
	
	private Animation[] anims = new Animation[40];
	private Color[] colors = new Color[40];
	private float[] xs = new float[40];
	private float[] ys = new float[40];
	private int currentAnim = 0;
	
	private float animTime = 0;

	public void Reset() {
		// Entries are nulled, not only counted off, because Draw walks all 40 slots and skips only
		// nulls.
		for(int i=0; i<anims.length; ++i) if(anims[i] != null) anims[i] = null;
		currentAnim = 0;
		animTime = 0;                                                                       
	}
	
	public void AddAnim(Animation anim, float ax, float ay, Color color) {
		// Entries past the 40th are silently dropped.
		if(currentAnim < anims.length) {
			anims[currentAnim] = anim;
			xs[currentAnim] = ax;
			ys[currentAnim] = ay;
			colors[currentAnim] = color;
			currentAnim++;
		}
	}
	
	@Override
	public void Update(float dt) {
		animTime += dt;
	}
	
	@Override
	public void Draw(SpriteBatch spriteBatch, float x, float y) {
		
		for(int i=0; i<anims.length; ++i) {
			if(anims[i] != null) {
				// Рисуем кадр по общему времени и возвращаем анимации её прежний кадр
				int frame = anims[i].GetCurrentFrame();
				// Animation objects may be shared with the caller's table, so the saved frame is
				// set back after drawing.
				anims[i].SetFrameByTime(animTime);
				anims[i].Draw(spriteBatch, xs[i], ys[i]);
				anims[i].SetCurrentFrame(frame);
			}
		}
		
	}
}
