/*
 * A ClickableItem that also draws an overlay while disabled. Enable and Disable switch both the
 * input flag and the overlay's visibility, and Draw paints the overlay over the button at the same
 * position.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.types.ItemCallback;

public class DisabledClickableItem extends ClickableItem {
  private StaticItem disabled;
  public DisabledClickableItem(Sprite sprite, StaticItem disabled, ItemCallback clickCallback) {
    super(sprite, clickCallback);
    this.disabled = disabled;
    // Starts hidden to match the enabled default.
    disabled.visible = false;
  }

  public void Enable() {
    super.Enable();
    disabled.visible = false;
  }

  public void Disable() {
    super.Disable();
    disabled.visible = true;
  }

  public void Draw(SpriteBatch spriteBatch, float x, float y) {
    super.Draw(spriteBatch, x, y);
    if (visible && !enabled) this.disabled.Draw(spriteBatch, x, y);
  }
}
