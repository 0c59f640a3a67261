package com.synoza.items;

import java.util.ArrayList;

public class Publisher
{
  public interface Notification
  {
    abstract public void Notify ();
  }

  private ArrayList<Notification> subscribers = new ArrayList<Notification>();

  public void Subscribe (Notification cb)
  {
    subscribers.add(cb);
  }

  public void Notify ()
  {
    // Runs in subscription order, and a callback added twice runs twice.
    for (Notification cb : subscribers)
    {
      cb.Notify();
    }
  }
}
