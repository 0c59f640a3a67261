/*
 * Spins a wheel sprite backwards, one scripted stop at a time. NextRotation picks the next target
 * and starts the spin, and Update turns the wheel each frame until the target is reached. Update
 * then reports the prize and stops. SetScript must be called before NextRotation.
 */
package com.synoza.gold_slots.bonus_game.great_slots_wof;

import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class WheelOfFortune extends ItemsContainer {
	public interface RotationCallback {
		public void SetRotation(float angle);
	}
	
	private float rotation = 0;
	/**
	 * toAngle is the stop being aimed at; offset is the number of degrees still to turn.
	 */
	private float toAngle = 0;
	private float offset = 0;
	private float speed = 0; //degree per second
	private float exitAngle = 0;
	
	private Rpoint[] script;
	private int currentScript = 0;
	private boolean rotationFlag = false;
	private int prize = 0;
	
	private StaticItem wheel;
	private RotationCallback rotationCallback;
	private ItemCallback stopRotationCallback;

	
	public WheelOfFortune(StaticItem wheel, float speed, float exitAngle, RotationCallback rotationCallback, ItemCallback stopRotationCallback) {
		this.wheel = wheel;
		this.speed = speed;
		this.exitAngle = exitAngle;
		this.rotationCallback = rotationCallback;
		this.stopRotationCallback = stopRotationCallback;
		AddItem(wheel);
	}
	
	public void SetScript(Rpoint[] script) {
		this.script = script;
		currentScript = 0;
	}
	
	/**
	 * Each frame turns the angle down by speed*dt. On the final frame the callback gets only the
	 * degrees still needed, offset + diff, and the angle snaps to the target. The per-frame
	 * amounts reported therefore add up to the full travel.
	 */
	@Override
	public void Update(float dt) {
		if(rotationFlag) {
			final float diff = speed * dt;
			rotation -= diff;
			offset -= diff;
			if(offset <= 0) {
				if(rotationCallback != null) {
					rotationCallback.SetRotation(offset + diff);
				}
				if(stopRotationCallback != null) {
					stopRotationCallback.Event(prize);
				}
				// Snapping also pulls the angle, which may have gone far below zero, back to the
				// target value.
				rotation = toAngle;
				Rotate(false);
			}
			else {
				if(rotationCallback != null) {
					rotationCallback.SetRotation(diff);
				}
			}
			UpdateWheel();
		}
	}
	
	public void SetRotation(float degree) {
		rotation = degree;
		UpdateWheel();
	}
	
	public void Rotate(boolean flag) {
		rotationFlag = flag;
	}
	
	public void Reset() {
		currentScript = 0;
	}
	
	/**
	 * Ignored while spinning. Once the script is used up, the target is exitAngle with prize 0.
	 */
	public void NextRotation() {
		if(!rotationFlag) {
			System.out.println("NextRotation");
			if(currentScript >= script.length) {
				toAngle = exitAngle;
				prize = 0;
			}
			else {
				toAngle = script[currentScript].angle;
				prize = script[currentScript].value;
				currentScript++;
			}
			
			// Travel always includes at least one full turn. For example, rotation 90 to 270 gives
			// 720-270+90 = 540, so 90-540 = -450, which is 270. Equal angles give exactly 360.
			if(rotation < toAngle) {
				offset = 360 * 2 - toAngle + rotation;
			}
			else {
				offset = rotation - toAngle + 360 * 1;
			}
			Rotate(true);
		}
	}
	
	private void UpdateWheel() {
		wheel.GetSprite().setRotation(rotation);
	}
}
