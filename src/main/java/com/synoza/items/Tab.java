package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class Tab extends ClickableItem
{
  private Sprite on;
  private Sprite off;
  
  public Tab (Sprite on, Sprite off)
  {
    // Starts by showing the on sprite, with no click callback until one is set.
    super(new StaticItem(on), null);

    this.on = on;
    this.off = off;
  }
  
  public void SetOn ()
  {
    item.SetSprite(on);
  }
  
  public void SetOff ()
  {
    item.SetSprite(off);
  }
  
  public float GetWidth ()
  {
    return item.GetWidth();
  }
}
