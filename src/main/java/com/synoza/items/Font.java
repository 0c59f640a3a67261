/*
 * Gives out glyph sprites for a bitmap font, loading each code point from the ResourceManager on
 * first request and caching it by code point. diffX is the extra gap after each glyph and height
 * is the line step that CenteredText uses. StringWidth adds up the advances without scaling.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.resources.ResourceManager;

import java.util.HashMap;

public class Font {
  private HashMap<Integer, Sprite> sprites = new HashMap<Integer, Sprite>();
  public float diffX, height;
  private String pack, fontSpriteName;
  private ResourceManager resources;
  public Font(float diffX, float height, String pack, String fontSpriteName, ResourceManager resources) {
    this.diffX = diffX;
    this.height = height;
    this.pack = pack;
    this.fontSpriteName = fontSpriteName;
    this.resources = resources;
  }

  public Sprite GetChar(int ch) {
    Sprite s;
    // Space and newline have no glyph; callers handle them on their own.
    if (ch == ' ' || ch == '\n') return null;
    s = sprites.get(ch);
    if (s == null) {
      s = resources.GetSprite(pack, fontSpriteName, ch);
      sprites.put(ch, s);
    }
    return s;
  }

  public float StringWidth(String str) {
    float width = 0;
    for (int i = 0; i < str.length(); i++) {
      int ch = str.codePointAt(i);
      Sprite sprite = GetChar(ch);
      if (ch == ' ') {
        // A space counts 7 units, the same fixed advance CenteredText uses.
        width += 7;
      } else if (sprite != null) {
        width += sprite.getWidth() + diffX;
      }
    }
    return width;
  }
}
