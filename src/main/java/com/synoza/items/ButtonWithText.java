/*
 * Builds a button from a clickable sprite, a text label and a "disabled" overlay sprite. The
 * enabled state lives only in the overlay's visibility. Clicks from the inner ClickableItem go to
 * OnClick, which forwards them to the caller's callback only while the button is visible and
 * enabled.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.types.ItemCallback;

public class ButtonWithText extends ItemsContainer {
  private ClickableItem button;
  private StaticItem disabled;
  private CenteredText text;
  private ItemCallback clickCallback;

  public ButtonWithText(Sprite button, Sprite disabled, CenteredText text, final ItemCallback clickCallback) {
    this(0, button, disabled, text, clickCallback);
  }

  public ButtonWithText(int idx, Sprite button, Sprite disabled, CenteredText text, final ItemCallback clickCallback) {
    // The wrapper sends clicks through OnClick so the enabled check applies before the caller sees
    // them.
    this.button = new ClickableItem(idx, button, new ItemCallback() {
      @Override
      public void Event(long param) {
        OnClick(param);
      }
    });
    this.disabled = new StaticItem(disabled);
    this.text = text;
    this.clickCallback = clickCallback;
    AddItem(this.button);
    AddItem(this.text);
    // The overlay is added last, so it draws on top of the button and the text.
    AddItem(this.disabled);
    Enable();
  }

  public void Disable() {
    Enable(false);
  }

  public void Enable() {
    Enable(true);
  }

  public void SetClickCallback(ItemCallback callback) {
    clickCallback = callback;
  }

  public boolean IsEnabled() {
    return !disabled.visible;
  }

  public void Enable(boolean flag) {
    if (flag) {
      disabled.visible = false;
    } else {
      disabled.visible = true;
    }
  }

  private void OnClick(long idx) {
    // A click is dropped when no callback is set, when this container is hidden or while the
    // overlay marks the button disabled.
    if (clickCallback == null || !visible || disabled.visible) return;
    clickCallback.Event(idx);
  }
}
