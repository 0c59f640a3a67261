/*
 * Bonus tile for Romeo that uses static images instead of animations. Init creates a clickable
 * button and win and loss images and adds them. Win or Loss sets the opened flag, hides the button
 * and shows one image. Reset shows the button again, hides both images and clears the flag that
 * IsOpenned returns.
 */
package com.synoza.gold_slots.games.romeo.bonus_game;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.games.romeo.resources.RomeoAndJulietSprites;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class RomeoAndJulietBonusItem  extends BonusItem {

    private ClickableItem button;

    private StaticItem loss;
    private StaticItem win;

    private boolean openned=false;

    @Override
    public void Init(int idx, ItemCallback callback) {
        win=RH.Static("games/romeo",RomeoAndJulietSprites.BONUS_WIN);
        loss=RH.Static("games/romeo", RomeoAndJulietSprites.BONUS_LOSS);
        // Only the button receives the tile's idx and callback, and it uses the separate
        // BONUS_ITEM sprite. The win and loss images are plain static items.
        button=new ClickableItem(idx, RH.Sprite("games/romeo",RomeoAndJulietSprites.BONUS_ITEM),callback);

        AddItem(button);
        AddItem(win);
        AddItem(loss);

    }

    @Override
    public void Reset(){
        openned=false;
        button.visible=true;
        win.visible=false;
        loss.visible=false;
    }



    @Override
    public boolean IsOpenned(){
        return openned;
    }

    @Override
    public void Win(){
        openned=true;
        button.visible=false;
        win.visible=true;
    }

    @Override
    public void Loss(){
        openned=true;
        button.visible=false;
        loss.visible=true;
    }

}
