/*
 * Shows the player's money balance with a buy button beside it. The text is refreshed on each
 * notification from the money data and whenever UpdateValue is called directly. Pressing buy opens
 * the market's product list.
 */
package com.synoza.gold_slots.lobby.panels;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Publisher;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

import java.text.NumberFormat;
import java.util.Locale;

public class MoneyInfo extends ItemsContainer {

	private CenteredText creditsValue = new CenteredText( RH.GetFont(Fonts.FONT_NORMAL));
	private ClickableItem buyButton;

	public MoneyInfo() {

		AddItem(creditsValue);

		// The subscription only reacts to later changes, so the text stays empty until a
		// notification or an explicit UpdateValue call.
		Cuc.GetData().money.Subscribe(new Publisher.Notification() {
			@Override
			public void Notify() {
				UpdateValue();
			}
		});

		buyButton = new ClickableItem (RH.Static("lobby", "buy-button"), new ItemCallback () {
			@Override
			public void Event(long value) {
				Buy();
			}
		});

		AddItem(creditsValue);
		AddItem(buyButton);

		creditsValue.x = 277f;
		creditsValue.y = 219f;
		buyButton.x = 316f;
		buyButton.y = 214.5f;

	}

	private void Buy() {
		Cuc.Market().ShowProductsList();
	}

	public void UpdateValue() {

		long value = Cuc.GetData().money.Get();
		// The US locale groups digits with commas whatever the device locale is; for example,
		// 1234567 shows "1,234,567".
		String formatted = NumberFormat.getNumberInstance(Locale.US).format(value);
		creditsValue.SetText(formatted);

	}

}
