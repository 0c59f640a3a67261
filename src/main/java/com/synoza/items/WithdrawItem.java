package com.synoza.items;

import com.synoza.items.types.ItemCallback;

public class WithdrawItem extends Item
{
  private ItemCallback finishCallback;
  private PrizeItem totalItem;
  private PrizeItem[] items;
  private double intervalPassed;
  /**
   * 40 ms, so at most 25 steps a second.
   */
  private final int INTERVAL = 1000 / 25; // ms
  private int withdrawItem = 0;
  private boolean withdraw = false;
  private long mult = 1;

  public WithdrawItem (ItemCallback finishCallback,
                       PrizeItem totalItem,
                       PrizeItem... items)
  {
    this.finishCallback = finishCallback;
    this.totalItem = totalItem;
    this.items = items;
  }
  
  public void SetItems (PrizeItem[] items)
  {
    this.items = items;
  }
  
  public void SetMult (long mult)
  {
    this.mult = mult;
  }

  public void StartWithdraw ()
  {
    withdraw = true;
    withdrawItem = 0;
    intervalPassed = 0;
  }

  @Override
  public void Update (float delta)
  {
    if (withdraw)
    {
      intervalPassed += 1000 * delta;

      // Several steps run to catch up after a long frame, and leftover time carries over. Each
      // step moves a twentieth of the value, e.g. 1000 moves 50, or 1 once the value is 20 or
      // less.
      while (intervalPassed >= INTERVAL &&
             items[withdrawItem].GetValue() > 0)
      {
        intervalPassed -= INTERVAL;

        long value = items[withdrawItem].GetValue();
        long diff;
        if (value > 20)
          diff = items[withdrawItem].Withdraw(value / 20);
        else
          diff = items[withdrawItem].Withdraw(1);

        totalItem.Add(mult*diff);
      }

      // Moves on at most one item per update. items must hold at least one entry.
      if (items[withdrawItem].GetValue() <= 0)
      {
        withdrawItem++;
        if (withdrawItem >= items.length)
        {
          withdraw = false;
          finishCallback.Event(0);
        }
      }
    }
  }
}
