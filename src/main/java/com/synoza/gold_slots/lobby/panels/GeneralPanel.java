/*
 * Stacks the top and bottom panels and implements IGeneralPanel by passing each call to the panel
 * that owns the widget. All button callbacks come from one ISlotButtons handler. The top panel's
 * paytable button gets a wrapper that calls PaytableButton, and the bottom panel gets the handler
 * itself.
 */
package com.synoza.gold_slots.lobby.panels;

import com.synoza.gold_slots.games.ISlotButtons;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;

public class GeneralPanel extends ItemsContainer implements IGeneralPanel {

	private TopPanel topPanel = new TopPanel();
	private BottomPanel bottomPanel = new BottomPanel();

	public GeneralPanel() {

		AddItem(topPanel);
		AddItem(bottomPanel);

	}

	/**
	 * Clears free spins and the double and auto state on the bottom bar, and sets the win display
	 * to 0.
	 */
	public void Reset() {

		bottomPanel.Reset();
		topPanel.Reset();

	}

	public void SetButtonsCallbacks(final ISlotButtons callback) {

		// The wrapper ignores the event value and only calls PaytableButton.
		topPanel.SetCallback( new ItemCallback() {

			@Override
			public void Event(long data) {

				callback.PaytableButton();

			}
		});

		bottomPanel.SetCallback(callback);

	}

	public void SetBottomPanelVisiblity(boolean state) {

		bottomPanel.visible = state;

	}

	public void SetBetValue(int value) {

		bottomPanel.SetBetValue(value);

	}

	/**
	 * The total prize goes to the win display in the top panel.
	 */
	public void SetTotalPrizeValue(long value) {

		topPanel.SetWinValue(value);

	}

	public void SetFreeSpinsValue(int value) {

		bottomPanel.SetFreeSpins(value);

	}

	public void EnableButtons(boolean flag) {

		bottomPanel.EnableButtons(flag);

	}

	public void ShowDoubleButton(boolean flag) {

		bottomPanel.ShowDouble(flag);

	}

	public void ToggleAutoButton(boolean flag) {

		bottomPanel.ToggleAutoButton(flag);

	}

	public void EnableAutoButton(boolean flag) {

		bottomPanel.EnableAutoButton(flag);

	}


	public void SetLinesValue(int value) {

		bottomPanel.SetLinesValue(value);

	}

	public void SetTotalBetValue(int value) {

		bottomPanel.SetTotalBetValue(value);

	}

}
