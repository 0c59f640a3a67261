/*
 * Balloon-style bonus item built from four layered visuals: a balloon animation, a clickable
 * button, and win and loss animations that stay hidden until the item is opened. Init creates and
 * stacks them and ends by calling Reset, so every item starts closed. Win or Loss marks the item
 * opened, hides the balloon and button, and plays the matching outcome animation. IsOpenned
 * reports whether either outcome has been shown since the last Reset.
 */
package com.synoza.gold_slots.games.air_stories.bonus_game;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.BonusItem;
import com.synoza.gold_slots.games.air_stories.resource.AirStoriesAnimations;
import com.synoza.gold_slots.games.air_stories.resource.AirStoriesSprites;
import com.synoza.items.Animation;
import com.synoza.items.ClickableItem;
import com.synoza.items.types.ItemCallback;

public class AirStoriesBonusItem extends BonusItem {

    private Animation balloon;
    private Animation win;
    private Animation loss;

    private ClickableItem button;

    /**
     * Becomes true in Win or Loss and false only in Reset.
     */
    private boolean openned = false;

    @Override
    public void Init(int idx, ItemCallback callback) {
        button = new ClickableItem(idx, RH.Static("games/air_stories", AirStoriesSprites.BONUS_BUTTON), callback);
        balloon = new Animation(Cuc.Resources().GetAnimation("games/air_stories", AirStoriesAnimations.BONUS_ITEM));
        win = new Animation(Cuc.Resources().GetAnimation("games/air_stories", AirStoriesAnimations.BONUS_WIN));
        loss = new Animation(Cuc.Resources().GetAnimation("games/air_stories", AirStoriesAnimations.BONUS_LOSS));

        AddItem(win);
        AddItem(loss);
        AddItem(balloon);
        AddItem(button);

        balloon.SetFPS(5);
        // The balloon starts at the frame matching the item index, so items created with different
        // indices begin on different frames.
        balloon.GoToFrame(idx);
        win.SetEndCallback(true, null);
        loss.SetEndCallback(true, null);
        win.SetFPS(12);
        loss.SetFPS(7);

        balloon.Play();

        // Leaves a new item in the closed state, with the button and balloon shown and both
        // outcome animations hidden.
        Reset();
    }

    @Override
    public void Reset() {
        openned = false;
        button.visible = true;
        balloon.visible = true;
        win.visible = false;
        loss.visible = false;
        // Both outcome animations are reset so the next Win or Loss starts them afresh.
        win.Reset();
        loss.Reset();
    }

    @Override
    public boolean IsOpenned() {
        return openned;
    }

    @Override
    public void Win() {
        openned = true;
        balloon.visible = false;
        button.visible = false;
        win.visible = true;
        win.Play();
    }

    @Override
    public void Loss() {
        openned = true;
        balloon.visible = false;
        button.visible = false;
        loss.visible = true;
        loss.Play();
    }
}
