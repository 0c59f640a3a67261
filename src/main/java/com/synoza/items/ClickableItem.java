/*
 * Turns a wrapped Item into a touch target and turns down, move and up events into callbacks.
 * ProcessDown hit-tests the point against the item's absolute position and size and marks it
 * pressed. ProcessMove cancels the press once the pointer leaves and fires upCallback. ProcessUp
 * fires clickCallback only if the press is still held. Every callback receives param, and Update
 * reaches the wrapped item only when updatable is set.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.types.IClickable;
import com.synoza.items.types.ItemCallback;

public class ClickableItem extends Item implements IClickable {
  /**
   * Set by a down inside the bounds, and cleared when the pointer leaves or is released.
   */
  protected boolean clicked = false;
  protected Item item = null;
  protected boolean enabled = true;
  /**
   * When true, the pressed item is drawn one unit right and one unit lower.
   */
  protected boolean doOffset = false;
  ItemCallback clickCallback;
  ItemCallback downCallback;
  ItemCallback upCallback;
  /**
   * Passed to every callback; -1 unless a constructor or SetParam sets it.
   */
  int param = -1;

  public ClickableItem(Sprite sprite, ItemCallback clickCallback) {
    SetItem(new StaticItem(sprite));
    this.clickCallback = clickCallback;
  }

  public ClickableItem(Item item, ItemCallback clickCallback) {
    SetItem(item);
    this.clickCallback = clickCallback;
  }

  public ClickableItem(int param, Sprite sprite, ItemCallback clickCallback) {
    this(sprite, clickCallback);
    this.param = param;
  }

  public ClickableItem(int param, Item item, ItemCallback clickCallback) {
    this(item, clickCallback);
    this.param = param;
  }

  public void SetParam(int param) {
    this.param = param;
  }

  public void SetSprite(Sprite sprite) {
    // Replaces the whole wrapped item, so any item set before it is dropped.
    item = new StaticItem(sprite);
  }

  public void SetItem(Item item) {
    this.item = item;
  }

  public Item GetItem() {
    return item;
  }

  public void SetClickCallback(ItemCallback clickCallback) {
    this.clickCallback = clickCallback;
  }

  public void SetListeners(ItemCallback downCallback, ItemCallback upCallback) {
    this.downCallback = downCallback;
    this.upCallback = upCallback;
  }

  public int GetParam() {
    return param;
  }

  public void Draw(SpriteBatch spriteBatch, float x, float y) {
    if (!visible) return;
    if (clicked && doOffset) item.Draw(spriteBatch, x+1, y-1);
    else item.Draw(spriteBatch, x, y);
  }

  protected boolean InRect(float x, float y) {
    double thisX = GetAbsoluteX(), thisY = GetAbsoluteY();
    // The bounds include their edges: an item at absolute (10, 20) that is 30 by 40 accepts a
    // touch at (40, 60). With no item, nothing hits.
    return (item != null && x >= thisX && y >= thisY && x <= thisX+item.GetWidth() && y <= thisY+item.GetHeight());
  }

  public float GetWidth() {
    return item.GetWidth();
  }
  public float GetHeight() {
    return item.GetHeight();
  }

  public void Enable() {
    enabled = true;
  }
  public void Disable() {
    enabled = false;
  }

  public boolean ProcessDown(float x, float y) {
    if (InRect(x, y) && enabled && visible) {
      clicked = true;
      if (downCallback != null) downCallback.Event(param);
      return true;
    }
    return false;
  }

  public void ProcessMove(float x, float y) {
    // Leaving the bounds cancels the press, so a later ProcessUp sends no click.
    if (clicked && !InRect(x, y) && enabled && visible) {
      clicked = false;
      if (upCallback != null) upCallback.Event(param);
    }
  }

  public void ProcessUp() {
    // Release has no coordinates, so a press that was never cancelled counts as a click wherever
    // it ends.
    if (clicked) {
      clicked = false;
      if (clickCallback != null) clickCallback.Event(param);
    }
  }
  private boolean updatable = false;
  public void SetUpdatable(boolean updatable) {
    this.updatable = updatable;
  }
  public boolean GetUpdatable() {
    return this.updatable;
  }
  public void Update(float deltaTime) {
    if (updatable) {
      item.Update(deltaTime);
    }
  }
}
