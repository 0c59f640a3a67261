package com.synoza.items;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.synoza.gold_slots.Cuc;
import com.synoza.items.types.Size;

public class Rectangle extends Item
{
  private Size size;
  private Color color = Color.WHITE;

  public Rectangle (Size size)
  {
    SetSize(size);
  }

  public Rectangle (Size size, Color color)
  {
    SetSize(size);
    SetColor(color);
  }

  public void SetSize (Size size)
  {
    this.size = size;
  }

  public void SetColor (Color color)
  {
    this.color = color;
  }

  public float GetWidth ()
  {
    return size.w;
  }

  public float GetHeight ()
  {
    return size.h;
  }

  @Override
  public void Draw (SpriteBatch sb, float absX, float absY)
  {
    if (!visible)
      return;

    ShapeRenderer shape = Cuc.GetShapeRenderer();
    // The batch must be ended before the shape renderer draws and begun again afterwards, so the
    // caller's batch must be drawing. Copying its matrices lines the shape up with the sprites.
    sb.end();
    shape.setProjectionMatrix(sb.getProjectionMatrix());
    shape.setTransformMatrix(sb.getTransformMatrix());

    shape.setColor(color);
    shape.begin(ShapeRenderer.ShapeType.Filled);

    // Two triangles, the lower-left and upper-right halves, fill the rectangle.
    shape.triangle(absX, absY, absX + size.w, absY, absX, absY + size.h);
    shape.triangle(size.w + absX, absY, absX + size.w, absY + size.h, absX, absY + size.h);

    shape.end();
    sb.begin();
  }
}
