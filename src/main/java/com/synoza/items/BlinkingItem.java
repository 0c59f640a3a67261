/*
 * Alternates which of two child items is shown, swapping them every 0.2 seconds while blinking is
 * on. StartBlink arms the countdown, Update subtracts each delta and swaps the pair when it
 * reaches zero, and StopBlink leaves the first item shown and the second hidden.
 */
package com.synoza.items;

public class BlinkingItem extends ItemsContainer
{
    private float blinkTime;
    private final float BLINK_INTERVAL = 0.2f;
    private boolean blink = false;
    private Item first;
    private Item second;
    public BlinkingItem(Item first, Item second)
    {
        this.first = first;
        this.second = second;
        AddItem(first);
        AddItem(second);
    }

    public void StartBlink()
    {
        blinkTime = BLINK_INTERVAL;
        blink = true;
    }

    public void StopBlink()
    {
        blink = false;
        first.visible = true;
        second.visible = false;
    }

    @Override
    public void Update(float dt) {
        // Children keep updating even while blinking is off.
        super.Update(dt);

        if (!blink) return;

        blinkTime -= dt;
        if (blinkTime <= 0)
        {
            // The timer resets instead of carrying the overshoot, so a long frame does not cause
            // extra swaps.
            blinkTime = BLINK_INTERVAL;
            if (first.visible)
            {
                first.visible = false;
                second.visible = true;
            } else
            {
                first.visible = true;
                second.visible = false;
            }
        }
    }
}
