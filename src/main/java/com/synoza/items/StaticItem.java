package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class StaticItem extends Item
{
  /**
   * A null sprite draws nothing and reports zero width and height. Drawing moves the sprite object
   * itself, so it moves for every holder.
   */
  public Sprite sprite = null;

  public StaticItem (Sprite sprite)
  {
    SetSprite(sprite);
  }

  @Override
  public void Update (float delta)
  {
  }

  @Override
  public void SetSprite (Sprite sprite)
  {
    this.sprite = sprite;
  }

  @Override
  public Sprite GetSprite ()
  {
    return sprite;
  }

  @Override
  public void Draw (SpriteBatch sb, float absX, float absY)
  {
    if (sprite == null || !visible)
      return;

    sprite.setPosition(absX, absY);
    sprite.draw(sb);
  }

  @Override
  public float GetWidth ()
  {
    return sprite == null ? 0 : sprite.getWidth();
  }

  @Override
  public float GetHeight ()
  {
    return sprite == null ? 0 : sprite.getHeight();
  }
}
