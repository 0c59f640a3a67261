/*
 * Draws multi-line text with glyph sprites from a Font and centers each line horizontally on the
 * given x. Draw splits the text on newlines and moves down by the font height times the scale for
 * each line. DrawLine scales each glyph sprite, draws it, then restores its size, because Font
 * hands out the same cached sprite to every caller. GetWidth measures the widest line with the
 * same spacing rules.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class CenteredText extends Item {
  private String value;
  private Color color = Color.WHITE;
  private float scale = 1;
  private Font font;

  public CenteredText(Font font) {
    this.value = "";
    this.font = font;
  }

  public CenteredText(Font font, float scale) {
    this.value = "";
    this.font = font;
    this.SetScale(scale);
  }

  public void SetColor(Color color) {
    this.color = color;
  }

  public Color GetColor() {
    return color;
  }

  public void SetText(String value) {
    this.value = value;
  }

  public void SetScale(float scale) {
    this.scale = scale;
  }

  @Override
  public void Draw(SpriteBatch spriteBatch, float x, float y) {
    if (!visible) return;
    float posX = x;
    float posY = y;

    String[] lines = value.split("\n");
    for (String line : lines) {
      posX = x-font.StringWidth(line)*scale/2;
      DrawLine(spriteBatch, line, posX, posY);
      // Each new line is placed lower by one scaled font height, which means y decreases.
      posY -= font.height*scale;
    }
  }

  private void DrawLine(SpriteBatch spriteBatch, String line, float x, float y) {
    float posX = x;
    float posY = y;

    for (int i = 0; i < line.length(); i++) {
      // The index advances one char at a time, so the code point is read at each char position.
      int index = line.codePointAt(i);
      Sprite sprite = font.GetChar(index);
      // A space has no glyph and advances a fixed 7 units times the scale.
      if (index == ' ') {
        posX += 7*scale;
      } else if (sprite != null) {
        sprite.setPosition(posX, posY);
        float saveWidth = sprite.getWidth();
        float saveHeight = sprite.getHeight();
        sprite.setSize(scale*saveWidth, scale*saveHeight);
        sprite.setColor(color);
        sprite.draw(spriteBatch);
        // The advance uses the width while the sprite is still scaled, plus the font's scaled gap.
        posX += sprite.getWidth() + font.diffX*scale;
        // Puts back the original size, because the same sprite is cached in Font and shared by
        // every text.
        sprite.setSize(saveWidth, saveHeight);
      }
    }
  }

  public float GetWidth() {
    float width = 0;
    float maxWidth = 0;
    for (int i = 0; i < value.length(); i++) {
      int index = value.codePointAt(i);
      Sprite sprite;
      // A newline closes the current line, and only the widest line is kept.
      if (index == '\n') {
        if (width > maxWidth) {
          maxWidth = width;
        }
        width = 0;
      } else if (index == ' ') {
        width += 7*scale;
      } else {
        sprite = font.GetChar(index);
        if (sprite != null) {
          float saveWidth = sprite.getWidth();
          float saveHeight = sprite.getHeight();
          sprite.setSize(scale*saveWidth, scale*saveHeight);
          width += sprite.getWidth() + font.diffX*scale;
          sprite.setSize(saveWidth, saveHeight);
        }
      }
    }

    return width > maxWidth ? width : maxWidth;
  }
}
