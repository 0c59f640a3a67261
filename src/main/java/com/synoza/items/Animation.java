/*
 * Plays a sequence of sprites as a frame-by-frame animation by swapping the sprite that StaticItem
 * draws. Play arms playback and Update then turns elapsed seconds into milliseconds, advancing one
 * frame per frameDuration and carrying the remainder in forNextFrame. When playback wraps past the
 * last frame, the end callback fires, and with stopAfterEnd set the animation freezes on its last
 * frame. Frame jumps such as GoToFrame, SetCurrentFrame and SetFrameByTime work whether or not it
 * is playing.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.types.ItemCallback;

public class Animation extends StaticItem {
  protected int currentFrame = 0;
  /**
   * Milliseconds per frame; the default of 50 equals 20 frames per second.
   */
  protected double frameDuration = 50;
  protected Sprite[] frames;
  /**
   * Milliseconds gathered toward the next frame; the leftover carries into the next Update.
   */
  protected double forNextFrame = 0;
  protected int frameDiff = 0;
  protected boolean animate = false;

  protected ItemCallback endCallback = null;
  protected boolean stopAfterEnd = false;
  public Animation(Sprite[] frames) {
    super(null);
    this.frames = frames;
    // Shows frame 0 at once, so there is a sprite to draw before the first Update.
    Reset();
  }

  public int GetFramesNum() {
    return frames.length;
  }

  public void Reset() {
    currentFrame = 0;
    forNextFrame = 0;
    if (frames != null && frames.length > 0) this.sprite = frames[currentFrame];
  }

  public void SetEndCallback(boolean b, ItemCallback callback) {
    this.stopAfterEnd = b;
    this.endCallback = callback;
  }

  public void SetRandomFrame() {
    currentFrame = (int) Math.floor(Math.random()*frames.length);
    GoToFrame(currentFrame);
  }
  public void SetAnimation(Sprite[] frames) {
    this.frames = frames;
    Reset();
    Stop();
  }

  public void SetFPS(float fps) {
    // For example, 25 fps gives 40 ms per frame.
    this.frameDuration = 1000.0 / fps;
  }

  public void Play() {
    animate = true;
    frameDiff = 1;
  }

  public void Stop() {
    animate = false;
    forNextFrame = 0;
  }

  public void Pause() {
    animate = false;
  }

  public void GoToFrame(int frame) {
    if (frame < frames.length) {
      currentFrame = frame;
      this.sprite = frames[frame];
    }
  }

  public int GetCurrentFrame() {
    return currentFrame;
  }

  public void SetCurrentFrame(int frame) {
    GoToFrame(frame%frames.length);
  }

  public void SetFrameByTime(float time) {
    // Seconds become milliseconds, are divided by the frame length and rounded, then wrapped: 0.26
    // s at 50 ms is 5.2, which rounds to 5 and gives frame 1 with 4 frames.
    int frame = (int) (Math.round(time * 1000.0f / frameDuration) % frames.length);
    GoToFrame(frame);
  }

  public void Update(float deltaTime) {
    if (!animate) return;
    forNextFrame += 1000.0f*deltaTime;
    // A long delta can skip several frames: 120 ms at 50 ms per frame advances 2 frames and keeps
    // 20 ms.
    while (forNextFrame >= frameDuration) {
      forNextFrame -= frameDuration;
      currentFrame++;
    }
    // The wrap is tested before the modulo, which would otherwise hide that the end was passed.
    boolean wrapped = currentFrame >= frames.length;
    currentFrame %= frames.length;
    GoToFrame(currentFrame);
    if (wrapped) {
      if (stopAfterEnd) {
        currentFrame = frames.length - 1;
        GoToFrame(currentFrame);
        Stop();
      }
      // The callback fires on every wrap, whether or not stopAfterEnd froze the animation.
      if (endCallback != null) endCallback.Event(0);
    }
  }

  public Sprite GetFrame(int frame) {
    return frames[frame];
  }
}
