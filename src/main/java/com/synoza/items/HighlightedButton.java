/*
 * A button with two overlays placed at their own offsets: a highlight shown while it is on and a
 * disabled image shown while it is off. ToggleOn and ToggleOff swap the overlays and the flag
 * together. The inner ClickableItem's clicks go through OnClick, which forwards them only while
 * the button is on. The button starts on.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.types.ItemCallback;

public class HighlightedButton extends ItemsContainer {
  private boolean enabled;
  private ItemCallback clickCallback;
  private ClickableItem button;
  private StaticItem disabled;
  private StaticItem highlight;

  public HighlightedButton(Sprite button,
                           Sprite disabled, Sprite highlight,
                           float dox, float doy,
                           float hox, float hoy,
                           ItemCallback clickCallback) {
    this.clickCallback = clickCallback;
    this.button = new ClickableItem(button, new ItemCallback() {
      @Override
      public void Event(long param) {
        OnClick();
      }
    });
    this.disabled = new StaticItem(disabled);
    this.highlight = new StaticItem(highlight);
    // These offsets are relative to the button, since the container draws each child at its own x
    // and y plus the container's.
    this.disabled.x = dox;
    this.disabled.y = doy;
    this.highlight.x = hox;
    this.highlight.y = hoy;
    AddItem(this.button);
    AddItem(this.disabled);
    AddItem(this.highlight);
    ToggleOn();
  }

  private void OnClick() {
    if (clickCallback == null || !enabled) return;
    // Always passes 0, whatever param the inner button holds.
    clickCallback.Event(0);
  }

  public void ToggleOn() {
    enabled = true;
    highlight.visible = true;
    disabled.visible = false;
  }

  public void ToggleOff() {
    enabled = false;
    highlight.visible = false;
    disabled.visible = true;
  }
}
