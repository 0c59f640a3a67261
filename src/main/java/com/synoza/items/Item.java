/*
 * Base for every drawable item, holding a position relative to its parent, a visibility flag and
 * the parent link. Its drawing, sizing, update and orientation hooks do nothing here. The absolute
 * position adds up the offsets along the parent chain.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class Item {
  public float x, y;
  public boolean visible = true;
  public Item parent = null;

  public void Draw(SpriteBatch spriteBatch) {
    // Rounds to whole pixels before drawing.
    Draw(spriteBatch, Math.round(x), Math.round(y));
  }

  public void DrawPrimitives() {
    DrawPrimitives(x, y);
  }

  public float GetAbsoluteX() {
    // For example, x 5 inside a parent at 10, whose own parent is at 3, gives 18.
    return parent != null? x + parent.GetAbsoluteX() : x;
  }

  public float GetAbsoluteY() {
    return parent != null? y + parent.GetAbsoluteY() : y;
  }

  public void SetSprite(Sprite sprite) {
  }

  public Sprite GetSprite() {
    return null;
  }

  public void Draw(SpriteBatch spriteBatch, float x, float y) {
  }
  public void DrawPrimitives(float x, float y) {
  }

  public float GetWidth() {
    return 0;
  }

  public float GetHeight() {
    return 0;
  }

  public void Update(float deltaTime) {
  }

  public void SetPortrait() {

  }

  public void SetLandscape() {

  }
}
