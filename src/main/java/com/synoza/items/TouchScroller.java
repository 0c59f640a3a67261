package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.types.ItemCallback;

public class TouchScroller extends ClickableItem
{
  public interface DragCallback
  {
    public abstract void Drag (float diffX, float diffY);
  }

  private DragCallback dragCallback;
  
  public TouchScroller (int id, Sprite sprite)
  {
    super(id, sprite, null);
  }

  public TouchScroller  (int id, Item item)
  {
    super(id, item, null);
  }
  
  public TouchScroller (Sprite sprite)
  {
    super(sprite, null);
  }

  public TouchScroller  (Item item)
  {
    super(item, null);
  }
  
  public void SetCallbacks (ItemCallback cb1, DragCallback cb2)
  {
    this.clickCallback = cb1;
    this.dragCallback = cb2;
  }

  private boolean drag = false;
  private float startX = 0;
  private float startY = 0;
  private float lastX = 0;
  private float lastY = 0;

  @Override
  public boolean ProcessDown (float tx, float ty)
  {
    super.ProcessDown(tx, ty);

    drag = true;
    startX = tx;
    startY = ty;

    // Always returns false, whatever the base handler returned.
    return false;
  }

  @Override
  public void ProcessMove (float tx, float ty)
  {
    super.ProcessMove(tx, ty);

    if (!drag)
      return;

    // check out of bounds
    if (!InRect(tx, ty))
    {
      // Leaving the area ends the drag until the next press.
      drag = false;
      return;
    }

    // Distances are measured from the drag start, not the previous move. Reset makes the last
    // position the new start, so later moves report only new movement.
    float dx = tx - startX;
    float dy = ty - startY;
    
    // A drag callback must have been set through SetCallbacks.
    dragCallback.Drag(dx, dy);
    lastX = tx;
    lastY = ty;
  }

  public void Reset ()
  {
    startX = lastX;
    startY = lastY;
  }
  
  @Override
  public void ProcessUp ()
  {
    super.ProcessUp();
    drag = false;
  }
}
