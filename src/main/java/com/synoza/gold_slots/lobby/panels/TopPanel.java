/*
 * Holds the top bar: money display, experience panel, win amount and paytable button. A paytable
 * click calls whatever callback SetCallback stored, so that must be set before the button is used.
 * Money and experience are drawn once at construction and then follow their own subscriptions.
 */
package com.synoza.gold_slots.lobby.panels;

import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.lobby.panels.items.SlotWinPanel;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;

public class TopPanel extends ItemsContainer {

	private ItemCallback helpCallback;

	private MoneyInfo moneyInfo = new MoneyInfo();
	private ExpPanel expPanel = new ExpPanel();
	private SlotWinPanel winPanel = new SlotWinPanel();
	private ClickableItem paytableButton = new ClickableItem (RH.Sprite("slot", "paytable-button"), new ItemCallback() {
		public void Event(long data) {
			helpCallback.Event(0);
		}
	});


	public TopPanel() {

		AddItem(moneyInfo);
		AddItem(expPanel);
		AddItem(winPanel);
		AddItem(paytableButton);

		winPanel.x = 168f;
		winPanel.y = 215f;
		paytableButton.x = 119f;
		paytableButton.y = 215f;

		// Draws the current balance and level now, since their subscriptions only fire on later
		// changes.
		moneyInfo.UpdateValue();
		expPanel.UpdateValue();

	}

	public void Reset() {

		// Only the win display is cleared; money and experience keep their values.
		winPanel.SetValue(0);

	}

	public void SetWinValue(long value) {

		winPanel.SetValue(value);

	}

	public void SetWinVisible(boolean flag) {

		winPanel.visible = flag;

	}

	public void SetPaytableButtonVisible(boolean flag) {

		paytableButton.visible = flag;

	}

	public void SetCallback(ItemCallback callback) {

		helpCallback = callback;

	}

}
