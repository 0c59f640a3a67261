package com.synoza.items;

import com.synoza.items.types.ItemCallback;

public class PauseItem extends Item
{
  ItemCallback callback;
  float ms;
  boolean update = false;

  public PauseItem ()
  {
  }

  public void Pause (int ms, ItemCallback iCallback)
  {
    this.callback = iCallback;
    this.ms = ms;
    update = true;
  }

  public void Stop ()
  {
    update = false;
  }

  @Override
  public void Update (float delta)
  {
    if (update)
    {
      // ms counts milliseconds, while delta is in seconds. The callback fires once, then nothing
      // happens until Pause is called again.
      ms -= 1000 * delta;
      if (ms <= 0)
      {
        update = false;
        if (callback != null)
          callback.Event(0);
      }
    }
  }
}
