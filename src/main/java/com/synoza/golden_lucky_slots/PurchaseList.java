/*
 * Holds the credit packs on sale and shows them as a list dialog, where a tap starts billing
 * through Cuc's market. P_IDS, CREDITS and names are parallel arrays, so one index must mean the
 * same pack in all three.
 */
package com.synoza.golden_lucky_slots;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.synoza.gold_slots.Cuc;
import com.synoza.resource.strings.StringId;
import com.synoza.resource.strings.Strings;

public class PurchaseList
{
	public static final String[] P_IDS = {"credits_1000", "credits_5000", "credits_15000", "credits_50000"};
	public static final int[] CREDITS = {1000, 5000, 15000, 50000};

	/**
	 * Starts as a copy of the IDs, so the dialog lists the raw IDs until SetProductsName replaces
	 * each one with its credits text.
	 */
	private String[] names = P_IDS.clone();

	public void SetProductsName()
	{
		for (int i = 0; i < P_IDS.length; ++i)
		{
			names[i] = StringId.CreditsString(CREDITS[i]);
		}
	}

	public void Show(Activity activity)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(Strings.Get(StringId.BUY_CREDITS_DIALOG));
		builder.setItems(names, new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int item)
			{
				// item is the tapped row, and because names keeps the order of P_IDS it picks the
				// matching ID.
				Cuc.Market().StartBilling(P_IDS[item]);
			}
		});
		builder.create().show();
	}
}
