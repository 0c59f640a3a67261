/*
 * Gives short static access to fonts, sprites and animations by delegating to Cuc.Resources(), so
 * the resource manager must be registered first.
 */
package com.synoza.gold_slots;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.Animation;
import com.synoza.items.Font;
import com.synoza.items.StaticItem;
import com.synoza.items.resources.AnimationRes;

public class RH {
// simple resource getters, where :
// (pack) - any pack, located in res
// (idx) - index of item in pack
  public static Font GetFont(String fontName){return Cuc.Resources().GetFont(fontName);}
  public static Sprite Sprite(String pack, String spriteName, int idx){return Cuc.Resources().GetSprite(pack, spriteName, idx);}
  public static Sprite Sprite(String pack, String spriteName){return Cuc.Resources().GetSprite(pack, spriteName);}
  public static Sprite LangSprite(String spriteName){return Cuc.Resources().GetLangSprite(spriteName);}
  /**
   * Static and NewAnim build a new item on every call around what the manager returns. The Sprite
   * getters pass the manager's result back as is.
   */
  public static StaticItem Static(String pack, String sprite){return new StaticItem(Cuc.Resources().GetSprite(pack, sprite));}
  public static StaticItem Static(String pack, String sprite, int idx){return new StaticItem(Cuc.Resources().GetSprite(pack, sprite, idx));}
  public static Animation NewAnim(String pack, AnimationRes animRes){return new Animation(Cuc.Resources().GetAnimation(pack, animRes));}
}
