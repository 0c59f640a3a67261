package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ScalableItem extends StaticItem
{
  private float scale = 1.0f;

  public ScalableItem (Sprite sprite)
  {
    super(sprite);
  }
  
  public void SetScale (float scale)
  {
    this.scale = scale;
  }
  
  public float GetScale ()
  {
    return scale;
  }

  @Override
  public void Draw (SpriteBatch sb, float absX, float absY)
  {
    if (sprite == null || !visible)
      return;

    float widthSave = sprite.getWidth();
    float heightSave = sprite.getHeight();
    
    sprite.setPosition(absX, absY);
    // Grows up and right from the given corner, e.g. scale 2 draws 30x10 as 60x20. The stored size
    // is restored, so GetWidth stays unscaled.
    sprite.setSize(scale * widthSave, scale * heightSave);
    sprite.draw(sb);
    sprite.setSize(widthSave, heightSave);
  }
}
