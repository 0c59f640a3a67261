package com.synoza.items;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.types.Align;

/**
 * Draws text glyph by glyph from a font's sprites, with line breaks, scaling, colour and
 * alignment.
 */
public class TextItem extends Item
{
  private String value = "";
  private float scale = 1.0f;
  private Align align = Align.LEFT;
  private float offset = 0;
  private Color color = Color.WHITE;
  private Font font;
  
  public TextItem (Font font)
  {
    this.font = font;
  }
  
  public TextItem (Font font, float scale)
  {
    this.font = font;
    SetScale(scale);
  }
  
  public void SetColor (Color color)
  {
    this.color = color;
  }
  
  public Color GetColor ()
  {
    return color;
  }
  
  public void SetAlign (Align align)
  {
    this.align = align;
    UpdateOffset();
  }

  public void SetValue (String value)
  {
    this.value = value;
    UpdateOffset();
  }
  
  /**
   * Every line is shifted by the widest line's width, so all lines share one start x. A colour
   * change does not affect the offset.
   */
  private void UpdateOffset ()
  {
    switch (align)
    {
      case LEFT:
        offset = 0;
        break;

      case RIGHT:
        offset = -GetWidth();
        break;

      case CENTER:
        offset = -GetWidth() / 2;
        break;

      default:
        break;
    }
  }
  
  public void SetScale (float scale)
  {
    this.scale = scale;
    UpdateOffset();
  }
  
  @Override
  public void Draw (SpriteBatch sb, float absX, float absY)
  {
    if (!visible)
      return;

    float tx = absX + offset;
    float ty = absY;
   
    for (int c = 0; c < value.length(); c++)
    {
      int code = value.codePointAt(c);
      
      if (code == '\n')
      {
        // A newline moves down by the scaled font height and back to the aligned start.
        ty -= font.height * scale;
        tx = absX + offset;
      }
      else
      if (code == ' ')
      {
        // A space advances a fixed 7 units, scaled, whatever the font.
        tx +=  7 * scale;
      }
      else
      {
        Sprite s = font.GetChar(code);
        // Characters the font lacks are skipped with no advance.
        if (s == null)
          continue;
        
        s.setPosition(tx, ty);

        float widthSave = s.getWidth();
        float heightSave = s.getHeight();
        s.setSize(scale * widthSave, scale * heightSave);
        
        s.setColor(color);
        s.draw(sb);
        
        // Example: a glyph width of 10, diffX of 1 and scale of 2 advance 22.
        tx += s.getWidth() + font.diffX * scale;
        s.setSize(widthSave, heightSave);  // return prev size
      }
    }
  }

  @Override
  public float GetWidth ()
  {
    float result = 0;
    float maxWidth = 0;

  
    for (int c = 0; c < value.length(); c++)
    {
      int code = value.codePointAt(c);
      
      if (code == '\n')
      {
        if (result > maxWidth)
          maxWidth = result;
        
        result = 0;
      }
      else
      if (code == ' ')
      {
        result +=  7 * scale;
      }
      else
      {
        Sprite s = font.GetChar(code);
        if (s == null)
          continue;

        float widthSave = s.getWidth();
        float heightSave = s.getHeight();
        s.setSize(scale * widthSave, scale * heightSave);

        result += s.getWidth() + font.diffX * scale;

        s.setSize(widthSave, heightSave);  // return prev size
      }
    }
    
    // The widest line wins, including the gap after its last glyph.
    if (result > maxWidth)
      return result;
    else
      return maxWidth;
  }
}
