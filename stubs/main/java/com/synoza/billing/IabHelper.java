// Stand-in for the Google Play in-app billing v3 helper (IabHelper), which needs the Play Store.
// Setup succeeds, the inventory holds only what a test recorded with recordPurchase, and a purchase
// answers unpaid (billing unavailable, not the user-cancel code) unless a test recorded that sku.
package com.synoza.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IabHelper
{
	public static final int BILLING_UNAVAILABLE = 3;

	private static final Map<String, Purchase> owned = new HashMap<String, Purchase>();

	private boolean setupDone = false;

	public interface OnIabSetupFinishedListener
	{
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener
	{
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnIabPurchaseFinishedListener
	{
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface OnConsumeMultiFinishedListener
	{
		void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results);
	}

	public IabHelper(Context context, String base64PublicKey)
	{
	}

	// only a test calls this: the sku counts as paid for until it is consumed
	public static void recordPurchase(String sku)
	{
		owned.put(sku, new Purchase(sku));
	}

	public void startSetup(OnIabSetupFinishedListener listener)
	{
		setupDone = true;
		listener.onIabSetupFinished(new IabResult(0, "Setup successful"));
	}

	/**
	 * Answers at once on the caller's thread; the real helper queries on a background thread.
	 */
	public void queryInventoryAsync(QueryInventoryFinishedListener listener)
	{
		CheckSetup();
		listener.onQueryInventoryFinished(new IabResult(0, "Inventory refreshed"), new Inventory(owned));
	}

	/**
	 * Opens no purchase screen and answers at once; the real helper answers through
	 * handleActivityResult.
	 */
	public void launchPurchaseFlow(Activity activity, String sku, int requestCode, OnIabPurchaseFinishedListener listener)
	{
		CheckSetup();
		Purchase purchase = owned.get(sku);
		if (purchase == null)
			listener.onIabPurchaseFinished(new IabResult(BILLING_UNAVAILABLE, "Not paid: billing is unavailable"), null);
		else
			listener.onIabPurchaseFinished(new IabResult(0, "Purchase successful"), purchase);
	}

	public void consumeAsync(List<Purchase> purchases, OnConsumeMultiFinishedListener listener)
	{
		CheckSetup();
		List<IabResult> results = new ArrayList<IabResult>();
		for (Purchase purchase : purchases)
		{
			if (owned.remove(purchase.getSku()) != null)
				results.add(new IabResult(0, "Successful consume of sku " + purchase.getSku()));
			else
				results.add(new IabResult(BILLING_UNAVAILABLE, "Not owned: " + purchase.getSku()));
		}
		listener.onConsumeMultiFinished(purchases, results);
	}

	// no purchase screen is ever opened, so no activity result is ours
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
	{
		return false;
	}

	public void dispose()
	{
		setupDone = false;
	}

	private void CheckSetup()
	{
		if (!setupDone) throw new IllegalStateException("IabHelper is not set up");
	}
}
