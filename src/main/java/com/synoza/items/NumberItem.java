package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.Align;

/**
 * Draws a whole number as a row of digit sprites, one per character of its decimal text.
 */
public class NumberItem extends Item
{
  /**
   * Index i holds the sprite the resources give for key and i.
   */
  private Sprite digits[] = new Sprite[10];
  private String numberString = "";
  private Align align = Align.LEFT;
  private float offset = 0;

  public NumberItem (ResourceManager resources,
                     String key,
                     Align align)
  {
    for (int c = 0; c < 10; c++)
      digits[c] = resources.GetSprite(key, c);
      
    this.align = align;
  }

  public void SetValue (long value)
  {
    numberString = Long.toString(value);
    // The offset depends on the text width, so it is recomputed on every value change.
    CalcOffset();
  }

  private int MapCharToInt (char ch)
  {
    switch (ch)
    {
      case '0': return 0;
      case '1': return 1;
      case '2': return 2;
      case '3': return 3;
      case '4': return 4;
      case '5': return 5;
      case '6': return 6;
      case '7': return 7;
      case '8': return 8;
      case '9': return 9;
      // Any other character, such as the '-' of a negative value, is drawn with the 0 sprite.
      default: return 0;
    }
  }

  private void CalcOffset ()
  {
    switch (align)
    {
      case LEFT:
        offset = 0;
        break;

      case RIGHT:
        // The number ends at the drawing x. E.g. a width of 48 gives an offset of -48, and
        // centring gives -24.
        offset = -GetWidth();
        break;

      case CENTER:
        offset = -GetWidth() / 2;
        break;

      default:
        break;
    }
  }

  @Override
  public void Draw (SpriteBatch sb, float absX, float absY)
  {
    if (!visible)
    return;
    
    float tx = absX + offset;
    float ty = absY;
   
    for (int c = 0; c < numberString.length(); c++)
    {
      Sprite s = digits[MapCharToInt(numberString.charAt(c))];
      s.setPosition(tx, ty);
      s.draw(sb);
      tx += s.getWidth();
    }
  }

  @Override
  public float GetWidth ()
  {
    float result = 0;
    for (int c = 0; c < numberString.length(); c++)
    {
      Sprite s = digits[MapCharToInt(numberString.charAt(c))];
      result += s.getWidth();
    }
    return result;
  }
}
