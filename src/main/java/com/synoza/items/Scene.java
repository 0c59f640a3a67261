package com.synoza.items;

public class Scene extends ItemsContainer
{
  public Scene ()
  { 
  }
  
  /**
   * Returns true for every scene unless a subclass overrides it.
   */
  public boolean Back ()
  {
    return true;
  }
}
