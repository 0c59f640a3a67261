package com.synoza.items;

import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.Align;

public class PrizeItem extends NumberItem
{
  /**
   * Kept alongside the digit text so that arithmetic needs no parsing.
   */
  private long value = 0;

  public PrizeItem (ResourceManager resources,
                    String key)
  {
    super(resources, key, Align.LEFT);
  }

  public PrizeItem (ResourceManager resources,
                    String key,
                    Align align)
  {
    super(resources, key, align);
  }

  @Override
  public void SetValue (long value)
  {
    super.SetValue(value);
    this.value = value;
  }

  public long GetValue ()
  {
    return value;
  }

  public long Withdraw (long diff)
  {
    // The value never goes below zero. Returns the amount actually taken, e.g. holding 5 and
    // asking for 8 gives 5.
    if (value < diff)
    {
      diff = value;
      SetValue(0);
    }
    else
      SetValue(value - diff);

    return diff;
  }

  public void Add (long v)
  {
    SetValue(value + v);
  }
}
