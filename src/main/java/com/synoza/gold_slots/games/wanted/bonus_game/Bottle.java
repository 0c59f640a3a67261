/*
 * Combines a clickable button, a break animation, an aim sprite and a prize label into one pick
 * item. Reset leaves only the button visible. Win and Loss both hide the button, show the aim
 * sprite and play the animation, and Win also shows the prize number. The open flag is set by Win
 * or Loss and cleared by Reset, so the owning scene can ignore repeated clicks.
 */
package com.synoza.gold_slots.games.wanted.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.games.wanted.resources.Animations_Wanted;
import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

public class Bottle extends ItemsContainer {

	private boolean open = false;
	private StaticItem aim = new StaticItem(Cuc.Resources().GetSprite("games/wanted", "aim")) ;
	private Animation broke = new Animation(Cuc.Resources().GetAnimation("games/wanted", Animations_Wanted.BOTTLE));
	private ClickableItem brokeButton;
	private CenteredText prize;
	
	public Bottle(int idx, ItemCallback clickCallback) {
	
		// WantedBonusGame reads the callback parameter as a bottle index, so idx must be this
		// bottle's position in its array.
		brokeButton = new ClickableItem(idx, Cuc.Resources().GetSprite("games/wanted", "bottle-button"),  clickCallback);
		prize =  new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
		prize.SetColor(Color.WHITE);
		
		broke.SetFPS(10.0f);
		broke.x = -26.0f;
		broke.y = -0.5f;
		aim.x = -28.0f;
		
		// When the break animation ends, the aim sprite is hidden, so it shows only while the
		// bottle is breaking.
		broke.SetEndCallback(true, new ItemCallback() {			
			@Override
			public void Event(long param) {
				aim.visible = false;			
			}
		});
		
		AddItem(brokeButton);
		AddItem(broke);
		AddItem(prize);
		AddItem(aim);
		Reset();
		
		prize.x = 16.0f;
		prize.y = 50.0f;
		
	}
	
	public void Reset() {
		aim.visible = false;
		broke.visible = false;
		brokeButton.visible = true;
		broke.Reset();
		open = false;
		prize.visible = false;
	}
	
	public void Win(int prize) {
		aim.visible = true;
		broke.visible = true;
		brokeButton.visible = false;
		open = true;
		broke.Play();
		this.prize.SetText("" + prize);
		this.prize.visible = true;
	}
	
	/**
	 * Same as Win, but the prize label stays hidden.
	 */
	public void Loss() {
		aim.visible = true;
		broke.visible = true;
		brokeButton.visible = false;
		open = true;
		broke.Play();
	}
	
	public boolean IsOpen() {
		return open;
	}
}
