/*
 * Shows one of three result labels (tie, win, loss) or none, all loaded from the "slot" resource
 * group and placed at the same spot. Each state method sets all three visibility flags, so at most
 * one label is visible at a time.
 */
package com.synoza.gold_slots.double_game;

import com.synoza.gold_slots.RH;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;

public class TieWinLoss extends ItemsContainer
{
    private StaticItem tie;
    private StaticItem win;
    private StaticItem loss;

    public TieWinLoss()
    {
        tie = RH.Static("slot", "double-tie-label");
        win = RH.Static("slot", "double-win-label");
        loss = RH.Static("slot", "double-loss-label");

        this.Hide();

        AddItem(tie);
        AddItem(win);
        AddItem(loss);

        // A negative half-width centres each label horizontally on the container's origin.
        tie.x = -tie.GetWidth() / 2.f;
        win.x = -win.GetWidth() / 2.f;
        loss.x = -loss.GetWidth() / 2.f;
    }

    public void Hide()
    {
        tie.visible = false;
        win.visible = false;
        loss.visible = false;
    }

    public void Tie()
    {
        tie.visible = true;
        win.visible = false;
        loss.visible = false;
    }

    public void Win()
    {
        tie.visible = false;
        win.visible = true;
        loss.visible = false;
    }

    public void Loss()
    {
        tie.visible = false;
        win.visible = false;
        loss.visible = true;
    }
}
