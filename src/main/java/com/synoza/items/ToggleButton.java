package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.types.ItemCallback;

public class ToggleButton extends ItemsContainer
{
  /**
   * The int value is what the callback receives: 1 for on, 0 for off.
   */
  private enum State
  {
    ON(1),
    OFF(0);

    private int state = 0;

    State(int i)
    {
      state = i;
    }

    public int GetState ()
    {
      return state;
    }
  }

  private State state = State.ON;
  private ItemCallback callback;
  private ClickableItem onButton;
  private ClickableItem offButton;

  public ToggleButton (Sprite on, Sprite off, ItemCallback callback)
  {
    this.callback = callback;
    
    // Both buttons share this handler and only one is visible, so each click flips the state.
    ItemCallback toggle = new ItemCallback(){
      public void Event (long param)
      {
        Toggle();
      }
    };

    onButton = new ClickableItem(on, toggle);
    offButton = new ClickableItem(off, toggle);

    AddItem(onButton);
    AddItem(offButton);
    UpdateButtons();
  }

  private void Toggle ()
  {
    state = (state == State.ON ? State.OFF : State.ON);

    // The callback gets the new state before the buttons swap visibility.
    if (callback != null)
      callback.Event(state.GetState());

    UpdateButtons();
  }

  /**
   * Sets the state without calling the callback.
   */
  public void ToggleOff ()
  {
    state = State.OFF;
    UpdateButtons();
  }
  
  public void ToggleOn ()
  {
    state = State.ON;
    UpdateButtons();
  }

  private void UpdateButtons ()
  {
    if (state == State.ON)
    {
      onButton.visible = true;
      offButton.visible = false;
    }
    else
    {
      onButton.visible = false;
      offButton.visible = true;
    }
  }
  
  public float GetWidth ()
  {
    return onButton.GetItem().GetWidth();
  }
  
  public float GetHeight ()
  {
    return onButton.GetItem().GetHeight();
  }
}
