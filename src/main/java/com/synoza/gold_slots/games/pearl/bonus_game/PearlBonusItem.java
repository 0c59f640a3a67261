/*
 * Pickable bonus-game tile for the pearl game, built from a clickable button and two animations.
 * Init creates the button and the win and loss animations, adds all three, and ends with Reset so
 * a new tile starts closed. Win or Loss sets the opened flag, hides the button, then shows and
 * plays one animation. Reset clears the flag, shows the button again, and hides and rewinds both
 * animations. IsOpenned reports the flag that Win and Loss set and Reset clears.
 */
package com.synoza.gold_slots.games.pearl.bonus_game;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.games.pearl.resource.PearlAnimations;
import com.synoza.gold_slots.games.pearl.resource.PearlSprites;
import com.synoza.items.Animation;
import com.synoza.items.ClickableItem;
import com.synoza.items.types.ItemCallback;

public class PearlBonusItem extends BonusItem {
    private ClickableItem button;

    private Animation loss;
    private Animation win;

    private boolean openned=false;

    @Override
    public void Init(int idx, ItemCallback callback) {
        // The button's image is the BONUS_WIN sprite key, and it gets the tile's idx and callback.
        button=new ClickableItem(idx, RH.Static("games/pearl", PearlSprites.BONUS_WIN,1),callback);

        win= new Animation(Cuc.Resources().GetAnimation("games/pearl", PearlAnimations.BONUS_WIN));
        loss= new Animation(Cuc.Resources().GetAnimation("games/pearl", PearlAnimations.BONUS_LOSS));


        AddItem(win);
        AddItem(loss);
        AddItem(button);

        win.SetEndCallback(true,null);
        loss.SetEndCallback(true,null);
        // Without this call both animations would keep whatever visibility they start with, rather
        // than being hidden and rewound.
        Reset();
    }

    @Override
    public void Reset(){
        openned=false;
        button.visible=true;
        win.visible=false;
        loss.visible=false;
        win.Reset();
        loss.Reset();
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
        win.Play();
    }

    @Override
    public void Loss(){
        openned=true;
        button.visible=false;
        loss.visible=true;
        loss.Play();
    }

}
