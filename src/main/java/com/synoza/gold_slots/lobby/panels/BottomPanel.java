/*
 * Builds the slot bottom control bar and forwards its button presses to an ISlotButtons handler
 * set through SetCallback. The start button and the free-spins display share one position, and
 * SetFreeSpins and ToggleAutoButton swap between them. The double button and the auto button share
 * another position, and ShowDouble swaps those. The auto button keeps an on/off state that
 * ToggleAuto flips, disabling start while auto is on. The start, auto, double and back handlers
 * use the callback field directly, while the line and bet arrows check it for null.
 */
package com.synoza.gold_slots.lobby.panels;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.games.ISlotButtons;
import com.synoza.gold_slots.lobby.panels.items.AutoButton;
import com.synoza.gold_slots.lobby.panels.items.BetPanel;
import com.synoza.gold_slots.lobby.panels.items.LinesPanel;
import com.synoza.items.BlinkingItem;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.DisabledClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

public class BottomPanel extends ItemsContainer {

	private ISlotButtons callback;

	private FreeSpinsPanel freeSpinsPanel = new FreeSpinsPanel();
	private ClickableItem backButton;
	private DisabledClickableItem startButton;
	private AutoButton autoButton;
	private BlinkingItem doubleButton;
	private LinesPanel linesPanel;
	private BetPanel betPanel;
	private CenteredText totalBetValue;

	public BottomPanel() {

		// These anonymous callbacks read the callback field when they fire, not when they are
		// built, so SetCallback can be called after construction.
		ItemCallback startCallback = new ItemCallback() {
			@Override
			public void Event(long value) {
				callback.StartRotation();
			}
		};

		ItemCallback autoMode = new ItemCallback() {
			@Override
			public void Event(long value) {
				callback.ToggleAutoMode( ToggleAuto() );
			}
		};

		ItemCallback nextBet = new ItemCallback() {
			@Override
			public void Event(long value) {
				callback.NextBet();
			}
		};

		// Flips the auto state here first, then passes the new state to the handler.
		ItemCallback autoCallback = new ItemCallback() {
			@Override
			public void Event(long value) {
				callback.ToggleAutoMode( ToggleAuto() );
			}
		};

		ItemCallback doubleCallback = new ItemCallback() {
			@Override
			public void Event(long value) {
				callback.StartDoubleGame();
			}
		};

		ItemCallback paytableButton = new ItemCallback() {
			@Override
			public void Event(long value) {
				callback.PaytableButton();
			}
		};

		ItemCallback backCallback = new ItemCallback() {
			@Override
			public void Event(long value) {
				callback.OnBackButton();
			}
		};

		backButton = new ClickableItem(RH.Sprite("slot", "back-button"), backCallback);
		startButton = new DisabledClickableItem(RH.Sprite("slot", "start-button"), RH.Static("slot", "start-button-dis"), startCallback);
		autoButton = new AutoButton(RH.Sprite("slot", "auto-button-off"), RH.Sprite("slot", "auto-button-on"), RH.Sprite("slot", "auto-button-dis"), autoCallback);
		// The double button blinks between frames 1 and 2 of the double-button sprite, and both
		// frames share the same callback.
		doubleButton = new BlinkingItem(new ClickableItem(RH.Sprite("slot", "double-button", 1), doubleCallback), new ClickableItem(RH.Sprite("slot", "double-button", 2), doubleCallback));
		linesPanel = new LinesPanel(new ItemCallback() {

			@Override
			public void Event(long data) {
				if (callback != null)
					callback.PrevLine();
			}
		}, new ItemCallback() {

			@Override
			public void Event(long data) {
				if (callback != null)
					callback.NextLine();
			}
		});
		betPanel = new BetPanel(new ItemCallback() {

			@Override
			public void Event(long data) {
				if (callback != null)
					callback.PrevBet();
			}
		}, new ItemCallback() {

			@Override
			public void Event(long data) {
				if (callback != null)
					callback.NextBet();
			}
		});

		totalBetValue = new CenteredText( RH.GetFont(Fonts.FONT_NORMAL));

		AddItem(backButton);
		AddItem(autoButton);
		AddItem(linesPanel);
		AddItem(betPanel);
		AddItem(startButton);
		AddItem(doubleButton);
		AddItem(totalBetValue);
		AddItem(freeSpinsPanel);

		// Blinking starts once here; Reset and ShowDouble only change visibility.
		doubleButton.StartBlink();

		// Reset runs before positioning to apply the default visibility and enabled state.
		Reset();

		// Set position
		doubleButton.y = 3.5f;
		startButton.y = 3.5f;
		betPanel.y = 3.5f;
		linesPanel.y = 3.5f;
		autoButton.y = 3.5f;
		backButton.y = 3.5f;

		// Items are laid out left to right, each x taken from the previous item's x plus its width
		// plus a gap: back, auto, lines, bet, then start 66 units past the bet panel.
		autoButton.x = backButton.x + backButton.GetWidth();
		linesPanel.x = autoButton.x + autoButton.GetWidth() + 3f;
		betPanel.x = linesPanel.x + linesPanel.GetWidth() + 2f;

		startButton.x = betPanel.x + betPanel.GetWidth() + 66f;
		// The double button takes the auto button's spot, which is why ShowDouble shows only one
		// of the two.
		doubleButton.x = autoButton.x;

		totalBetValue.x = 263f;
		totalBetValue.y = 5f;

		// The free-spins panel sits over the start button, and SetFreeSpins shows one of them and
		// hides the other.
		freeSpinsPanel.x = startButton.x;
		freeSpinsPanel.y = startButton.y;

	}

	public void SetFreeSpins(int value) {

		// Example: 5 shows "FREE SPINS\n5" and hides start; 0 or a negative value clears the text
		// and brings start back.
		if (value > 0) {
			freeSpinsPanel.SetValue(value);
			freeSpinsPanel.visible = true;
			startButton.visible = false;
		}
		else {
			freeSpinsPanel.SetValue(0);
			freeSpinsPanel.visible = false;
			startButton.visible = true;
		}

	}

	/**
	 * Returns the bar to idle: no free spins, double hidden, auto shown and off, and every control
	 * enabled.
	 */
	public void Reset() {

		SetFreeSpins(0);
		doubleButton.visible = false;
		startButton.visible = true;
		doubleButton.visible = false;
		autoButton.visible = true;
		linesPanel.Enable();
		betPanel.Enable();
		startButton.Enable();
		autoButton.TurnOff();
		autoButton.Enable(true);

	}

	public void SetCallback(ISlotButtons callback) {

		this.callback = callback;

	}

	public void SetLinesValue(int value) {

		linesPanel.SetValue(value);

	}

	public void SetBetValue(int value) {

		betPanel.SetValue(value);

	}

	public void SetTotalBetValue(int value) {

		totalBetValue.SetText("" + value);

	}

	/**
	 * The auto button is toggled through Enable(false) and Enable(true), while the other controls
	 * have Disable and Enable.
	 */
	public void EnableButtons(boolean flag) {

		if (flag) {
			linesPanel.Enable();
			betPanel.Enable();
			startButton.Enable();
			autoButton.Enable(true);
		}
		else {
			linesPanel.Disable();
			betPanel.Disable();
			startButton.Disable();
			autoButton.Enable(false);
		}

	}

	public void ShowDouble(boolean flag) {

		if (flag == true) {
			doubleButton.visible = true;
			autoButton.visible = false;
		}
		else {
			doubleButton.visible = false;
			autoButton.visible = true;
		}

	}

	/**
	 * Returns the new state. While auto is on, the start button is disabled so a manual spin
	 * cannot be started.
	 */
	private boolean ToggleAuto() {

		if(autoButton.IsOn()) {
			startButton.Enable();
			autoButton.TurnOff();
		}
		else {
			startButton.Disable();
			autoButton.TurnOn();
		}

		return autoButton.IsOn();

	}

	/**
	 * True hides the start button and false shows it; the auto button's on/off state is not
	 * touched.
	 */
	public void ToggleAutoButton(boolean flag) {

		if (flag == false) {
			startButton.visible = true;
		} else {
			startButton.visible = false;
		}

	}

	/**
	 * Sets only the auto button's on/off look; unlike ToggleAuto, it leaves the start button's
	 * enabled state alone.
	 */
	public void EnableAutoButton(boolean flag) {

		if (flag) {
			autoButton.TurnOn();
		} else {
			autoButton.TurnOff();
		}

	}

}
