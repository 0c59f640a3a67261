/*
 * Credits a purchase by its product ID. Each PurchaseList.P_IDS entry equal to sku adds the
 * CREDITS value at the same index to the player's money and shows a confirmation dialog; an
 * unknown sku changes nothing.
 */
package com.synoza.golden_lucky_slots;

import com.synoza.gold_slots.Cuc;
import com.synoza.resource.strings.StringId;
import com.synoza.resource.strings.Strings;

public class Products
{
	public void HandlePurchase(String sku)
	{
		for (int i = 0; i < PurchaseList.P_IDS.length; ++i)
		{
			if (PurchaseList.P_IDS[i].equals(sku))
			{
				Cuc.GetData().money.Add(PurchaseList.CREDITS[i]);
				Cuc.Dialogs().ShowOkDialog(Strings.Get(StringId.YOU_HAVE_BOUGHT) + " " + StringId.CreditsString(PurchaseList.CREDITS[i]));
			}
		}
	}
}
