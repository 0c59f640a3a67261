/*
 * Builds the lobby's static layer: scrolling background, start button, page arrows, share button,
 * bonus panel, sound toggle, and money and experience panels. Button presses are forwarded to the
 * Callback given by Lobby. The lobby drives these widgets back through the arrow enable setters,
 * SetStartButtonIcon and StartBonusTimer.
 */
package com.synoza.gold_slots.lobby;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.lobby.panels.BonusPanel;
import com.synoza.gold_slots.lobby.panels.ExpPanel;
import com.synoza.gold_slots.lobby.panels.MoneyInfo;
import com.synoza.items.ClickableItem;
import com.synoza.items.DisabledClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.ToggleButton;
import com.synoza.items.TouchScroller;
import com.synoza.items.types.ItemCallback;

public class LobbyGraphics extends ItemsContainer
{
	private ToggleButton buttonSound;
	private ClickableItem buttonTell;
	
	private BonusPanel bonusPanel;
	private DisabledClickableItem prevButton;
	private DisabledClickableItem nextButton;
	private LobbyButtonStart startButton;
	private TouchScroller background;
	private Callback callback;
	
	public interface Callback
	{		
		public void Prev();
		public void Next();
		public void Start();		
	}
	
	public LobbyGraphics(Callback callback)
	{
		// Click handlers read this field when pressed; a null callback makes the arrows and the
		// start button do nothing.
		this.callback = callback;
		
		CreateBackground();
		
		CreateStartButton();
		
		CreateArrows();		

		CreateTellButton();
		
		CreateBonusPanel();
		
		CreateBuyButton();
		
		CreateSoundButton();
				
		AddItem(new MoneyInfo());
		
		AddItem(new ExpPanel());
	}
			
	public void SetPrevButtonEnable(boolean flag)
	{
		if(flag)
			prevButton.Enable();
		else
			prevButton.Disable();
	}
	
	public void SetNextButtonEnable(boolean flag)
	{
		if(flag)
			nextButton.Enable();
		else
			nextButton.Disable();
	}
	
	private void CreateBackground()
	{
		Sprite bs = RH.Sprite("lobby", "background");
		background = new TouchScroller(bs);
		background.SetCallbacks(null, new TouchScroller.DragCallback() {
			
			@Override
			public void Drag(float diffX, float diffY)
			{	
				// A horizontal drag longer than 100 in either direction calls Reset on the
				// scroller; vertical movement is not checked.
				if(Math.abs(diffX) > 100)
					background.Reset();
				
			}
		});
		AddItem(background);
	}
	
	private void CreateStartButton()
	{
		startButton = new LobbyButtonStart(new ItemCallback() {			
			@Override
			public void Event(long param)
			{
				if(callback != null)
					callback.Start();
			}
		});	
		
		AddItem(startButton);
		
		startButton.x = 18;
		startButton.y = 43;
	}
	
	private void CreateArrows()
	{
		Sprite prevSprite = RH.Sprite("lobby", "prev-button");
		Sprite nextSprite = RH.Sprite("lobby", "next-button");
	
		// Each arrow takes a normal sprite and a disabled static image, and Lobby.UpdateButtons
		// switches between them through SetPrevButtonEnable and SetNextButtonEnable.
		prevButton = new DisabledClickableItem(prevSprite, RH.Static("lobby", "prev-button-dis"),
			new ItemCallback()
			{
				@Override
				public void Event(long param)
				{
					if(callback != null)
						callback.Prev();
				}
			}
			);
		nextButton = new DisabledClickableItem(nextSprite, RH.Static("lobby", "next-button-dis"), 
			new ItemCallback()
			{
				@Override
				public void Event(long param)
				{
					if(callback != null)
						callback.Next();
				}
			}
			);

		AddItem(prevButton);
		AddItem(nextButton);
		
		// Both arrows share one column, with prev at the higher y.
		nextButton.x = prevButton.x = 331;
		prevButton.y = 191;
		nextButton.y = 18;
	}
	
	private void CreateTellButton()
	{
		Sprite tellButtonSprite = RH.LangSprite("tell-button");
		
		System.out.println("TellButtonSprite: " + tellButtonSprite);
		
		buttonTell = new ClickableItem(tellButtonSprite,
				new ItemCallback() {
						
						@Override
						public void Event(long param) {
							
							// Sharing goes through the lobby's ShareWindow, reached via Cuc, not
							// through the Callback.
							Cuc.GetLobby().GetShareWindow().Share_Tell();
							
						}
			});
		
		AddItem(buttonTell);
		buttonTell.x = 243.f/2.f;
		buttonTell.y = 428.f/2.f;
	}
	
	private void CreateBonusPanel()
	{
		bonusPanel = new BonusPanel();		
		AddItem(bonusPanel);
		bonusPanel.x = 0;
		bonusPanel.y = 7;
	}
	
	private void CreateSoundButton()
	{
		// Frame 1 serves as the toggle's off image and frame 2 as its on image.
		Sprite soundOff = RH.Sprite("lobby", "sound", 1);
		Sprite soundOn = RH.Sprite("lobby", "sound", 2);
	
		buttonSound = new ToggleButton(soundOn, soundOff, new ItemCallback() {								
				
				@Override
				public void Event(long param)
				{
					// param 1 means sound on; the choice is saved as sound-on so Lobby.CheckSound
					// can restore it on the next start.
					if(param == 1)
					{
						Cuc.Prefs().PutLong("sound-on", 1);
						Cuc.Resources().SoundOn(true);
					}
					else
					{
						Cuc.Prefs().PutLong("sound-on", 0);
						Cuc.Resources().SoundOn(false);
					}
				}
		});
		
		AddItem(buttonSound);
		
		buttonSound.x = 3;
		buttonSound.y = 47;
	}
	
	private void CreateBuyButton()
	{
	}
	
	public void StartBonusTimer(long time)
	{
		bonusPanel.StartBonusTimer(time);
	}
	
	/**
	 * Shows the selected game's big icon and enables play only when isActive, which Lobby sets
	 * when the player's level is high enough.
	 */
	public void SetStartButtonIcon(Sprite icon, boolean isActive)
	{
		startButton.SetIcon(icon);
		startButton.SetEnabled(isActive);
	}
	
	public void ToggleSound(boolean on)
	{
	}
}
