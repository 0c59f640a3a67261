/*
 * One clickable card in the double game: a ClickableItem wraps a StaticItem that draws the sprite,
 * and the card keeps the sprite it will show in pic. SetCard prepares a face without displaying it
 * until Show is called, while SetSprite displays its sprite at once. Both apply the stored
 * rotation and scale.
 */
package com.synoza.gold_slots.double_game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.Cuc;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class Card extends ItemsContainer {
    /**
     * Drawn card value; it stays -1 until SetCard runs.
     */
    public int card = -1;
    private float rotation = 0f;
    private float scale = 1f;
    private float offsetX = 0f, offsetY = 0f;
    private StaticItem sprite;
    private String packName;
    private ClickableItem button;
    private Sprite pic;

    public Card(int num, String _packName, float _rotation, ItemCallback _callback) {
        packName = _packName;
        rotation = _rotation;

        sprite = new StaticItem(null);
        button = new ClickableItem(num, sprite, _callback);
        AddItem(button);
    }

    public void SetScale(float _scale) {
        scale = _scale;
        // Needs pic, so SetCard or SetSprite must run first.
        pic.setScale(scale);
    }

    public void SetCard(int _card) {
        card = _card;
        pic = Cuc.Resources().GetSprite("slot", "card", _card);
        // The origin is set to 0,0 so rotation and scale turn around the sprite's corner rather
        // than its centre.
        pic.setOrigin(0f, 0f);
        pic.setRotation(rotation);
        pic.setScale(scale);
    }

    @Override
    public void SetSprite(Sprite _sprite) {
        pic = _sprite;
        pic.setOrigin(0f, 0f);
        pic.setRotation(rotation);
        pic.setScale(scale);
        sprite.SetSprite(_sprite);
    }

    /**
     * Only the latest offset is kept, so ResetOffset undoes just that one.
     */
    public void SetOffset(float ox, float oy) {
        offsetX = ox;
        offsetY = oy;
        this.x += ox;
        this.y += oy;
    }

    public void ResetOffset() {
        this.x -= offsetX;
        this.y -= offsetY;
        offsetX = 0;
        offsetY = 0;
    }

    public void Show() {
        visible = true;
        sprite.SetSprite(pic);
    }

    public void Hide() {
        visible = false;
    }

    @Override
    public float GetWidth() {
        return sprite.GetWidth();
    }

    @Override
    public float GetHeight() {
        return sprite.GetHeight();
    }
}
