/*
 * Draws a background sprite with a foreground bar over it whose length follows a value clamped to
 * the range 0 to 1. The bar is cropped from the right by narrowing its texture region, not
 * squashed. The constructor works out the full bar size, less widthOffset texels, in both world
 * units and texels.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class HorizontalProgress extends StaticItem {
  private float value = 1, ratio = 1;
  private Sprite progress;
  private float progressWidth, progressHeight;
  private float progressRegionWidth;
  public HorizontalProgress(Sprite bg, Sprite fg, float widthOffset) {
    super(bg);
    progress = fg;
    // World units per texel: a sprite 200 wide over a 100-texel region gives 2, so a widthOffset
    // of 10 leaves a width of 180 and a region of 90.
    ratio = progress.getWidth() / progress.getRegionWidth();
    progressWidth = progress.getWidth() - ratio*widthOffset;
    progressHeight = progress.getHeight();
    progressRegionWidth = progress.getRegionWidth() - widthOffset;
  }

  @Override
  public void Draw(SpriteBatch spriteBatch, float x, float y) {
    super.Draw(spriteBatch, x, y);
    if (!visible) return;
    progress.setPosition(x, y);
    progress.setSize(progressWidth*value, progressHeight);
    // At value 0.5 this gives a width of 90 and a region of 45, so the texture keeps its scale.
    progress.setRegionWidth((int) (progressRegionWidth*value));
    progress.draw(spriteBatch);
  }

  public void SetValue(float value) {
    if (value < 0) this.value = 0;
    else if (value > 1) this.value = 1;
    else this.value = value;
  }

  public float GetValue() {
    return value;
  }
}
