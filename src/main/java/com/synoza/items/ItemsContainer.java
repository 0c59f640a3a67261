/*
 * Groups child items placed relative to the container and passes drawing, updates, touch input and
 * orientation down to them. Adding a child sets its parent, so absolute positions and hit tests
 * work. A touch down goes to the topmost clickable child first and stops at the first one that
 * takes it. Move and up events go to every clickable child. A hidden container ignores drawing,
 * updates and input.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.types.IClickable;

import java.util.ArrayList;
import java.util.Iterator;

public class ItemsContainer extends Item implements IClickable {
  protected ArrayList<Item> items = new ArrayList<Item>();
  protected boolean isPortrait = false;

  public void AddItem(Item item) {
    items.add(item);
    // The parent link is what GetAbsoluteX and GetAbsoluteY follow when ClickableItem hit-tests.
    item.parent = this;
  }

  public void RemoveItem(Item item) {
    items.remove(item);
  }

  public void ClearItems() {
    items.clear();
  }

  public Iterator<Item> GetItems() {
    return items.iterator();
  }

  public float GetWidth() {
    if (items.size() == 0) return 0;

    double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE;
    Item maxXItem = null;

    for (Item it : items) {
      if (it.x < minX) minX = it.x;
      if (it.x > maxX) {
        maxX = it.x;
        maxXItem = it;
      }
    }

    // Runs from the leftmost x to the rightmost x, plus that rightmost item's width plus 1:
    // children at x 0 and at x 100 with width 20 give 121. Wider children further left are not
    // counted.
    return maxXItem != null ? (int) (maxXItem.GetWidth() + maxX - minX + 1) : 0;
  }

  public float GetHeight() {
    if (items.size() == 0) return 0;

    double minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
    // Starts from the first child, so it has a value even when every y is equal.
    Item maxYItem = items.get(0);

    for (Item it : items) {
      if (it.y < minY) minY = it.y;
      if (it.y > maxY) {
        maxY = it.y;
        maxYItem = it;
      }
    }

    return (int) (maxYItem.GetHeight() + maxY - minY + 1);
  }

  public void Draw(SpriteBatch spriteBatch) {
    if (!visible) return;
    for (Item item : items) {
      // This top-level draw rounds children to whole pixels; the overload below passes exact
      // floats.
      item.Draw(spriteBatch, Math.round(item.x + x), Math.round(item.y + y));
    }
  }
  public void DrawPrimitives() {
    if (!visible) return;
    for (Item item : items) {
      item.DrawPrimitives(item.x + x, item.y + y);
    }
  }

  public void Draw(SpriteBatch spriteBatch, float x, float y) {
    if (!visible) return;
    for (Item item : items) {
      item.Draw(spriteBatch, item.x + x, item.y + y);
    }
  }
  public void DrawPrimitives(float x, float y) {
    if (!visible) return;
    for (Item item : items) {
      item.DrawPrimitives(item.x + x, item.y + y);
    }
  }

  public void Update(float deltaTime) {
    if (!visible) return;

    for (Item item : items) {
      item.Update(deltaTime);
    }
  }

  public boolean ProcessDown(float x, float y) {
    if (!visible) return false;
    Item item;
    int len = items.size() - 1;
    // topmost (last added) items get the touch first
    for (int i = len; i >= 0; i--) {
      item = items.get(i);
      if ((item instanceof IClickable) && ((IClickable) item).ProcessDown(x, y)) {
        return true;
      }
    }
    return false;
  }

  public void ProcessMove(float x, float y) {
    if (!visible) return;
    // Every clickable child gets the move, so whichever one is pressed can cancel itself.
    for (Item item : items) {
      if (item instanceof IClickable) ((IClickable) item).ProcessMove(x, y);
    }
  }

  public void ProcessUp() {
    if (!visible) return;
    Item item;
    int len = items.size();
    for (int i = 0; i < len; i++) {
      item = items.get(i);
      // Every clickable child gets the release; only one that is still pressed fires its click.
      if (item instanceof IClickable) ((IClickable) item).ProcessUp();
    }
  }

  public void SetPortrait() {
    // Orientation spreads down the whole tree.
    isPortrait = true;
    for (Item item : items) {
      item.SetPortrait();
    }
  }

  public void SetLandscape() {
    isPortrait = false;
    for (Item item : items) {
      item.SetLandscape();
    }
  }
}
