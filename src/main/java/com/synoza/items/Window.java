package com.synoza.items;

public class Window extends ItemsContainer
{
  /**
   * These are defaults only; UpdateData and Close do nothing here.
   */
  public boolean blocked = true;
  public boolean locked = false;
  
  public void UpdateData ()
  {
  }
  
  public void Close ()
  {
    
  }
}
