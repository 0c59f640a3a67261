/*
 * Connects the game's market interface to Android in-app billing through IabHelper. StartBilling
 * launches a purchase flow, and CheckAndConsumeProducts queries the inventory for every id in
 * PurchaseList.P_IDS. Both paths end in Consume, which consumes purchases asynchronously and
 * passes each successfully consumed SKU to Products.HandlePurchase, so a product is granted only
 * after its consumption succeeds. Failures are shown through Cuc.Dialogs(). The remaining methods
 * show the product list on the UI thread or open store pages by intent.
 */
package com.synoza.system;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.synoza.billing.IabHelper;
import com.synoza.billing.IabResult;
import com.synoza.billing.Inventory;
import com.synoza.billing.Purchase;
import com.synoza.gold_slots.Cuc;
import com.synoza.golden_lucky_slots.Products;
import com.synoza.golden_lucky_slots.PurchaseList;

import java.util.ArrayList;
import java.util.List;

public class AndroidMarket implements IMarket
{
	private Activity context;
	private IabHelper iabHelper;
	private Products products;
	/**
	 * Built in the constructor and used by SetProductsName and ShowProductsList; it is unrelated
	 * to the local list of the same name in CheckAndConsumeProducts.
	 */
	private PurchaseList purchaseList;
	
	public AndroidMarket(Activity context, IabHelper iabHelper, Products products)
	{
		this.context = context;
		this.iabHelper = iabHelper;
		this.products = products;
		purchaseList = new PurchaseList();
	}
	
	public void SetProductsName() {
		purchaseList.SetProductsName();
	}
	
	@Override
	public void StartMarket()
	{

	}

	@Override
	public void ShowProductsList()
	{
		// Android view work must run on the UI thread, so the list display is posted there.
		context.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				purchaseList.Show(context);
			}
		});
	}
	
	@Override
	public void GoToAppPage()
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.synoza.golden_lucky_slots"));
		context.startActivity(intent);
	}
	
	@Override
	public void StartBilling(String productId)
	{
		// Request code 0 identifies this flow; the listener runs when the purchase finishes.
		iabHelper.launchPurchaseFlow(context, productId, 0, new IabHelper.OnIabPurchaseFinishedListener()
		{	
			@Override
			public void onIabPurchaseFinished(IabResult result, Purchase info)
			{
				// A user cancel fails silently, any other failure shows its result text, and a
				// success goes straight to consumption.
				if (result.isFailure())
				{
					if (result.getResponse() != -1005) // -1005 RESULT USER CANCELED
					{
						Cuc.Dialogs().ShowOkDialog("Error: " + result);
					}
				}
				else
				{
					Consume(info);
				}
			}
		});
	}
	
	@Override
	public void CheckAndConsumeProducts()
	{
		final IabHelper.QueryInventoryFinishedListener gotInventoryListener = new IabHelper.QueryInventoryFinishedListener() 
		{
		    public void onQueryInventoryFinished(IabResult result, Inventory inv) 
		    {
		        if (result.isFailure()) 
		        {
		        	Cuc.Dialogs().ShowOkDialog("Error: " + result);
		        }
		        else
		        {
		        	String p_id[] = PurchaseList.P_IDS;
		        	List<Purchase> purchaseList = new ArrayList<Purchase>();

					// Only ids the inventory owns are collected; if none are owned, an empty list
					// is still passed to Consume.
					for (int i = 0; i < p_id.length; ++i)
					{
						if (inv.hasPurchase(p_id[i])) purchaseList.add(inv.getPurchase(p_id[i]));
					}
					
					Consume(purchaseList);
		        }
		    }
		};
		
		// The query is started from the UI thread, and its results arrive through
		// gotInventoryListener.
		context.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				iabHelper.queryInventoryAsync(gotInventoryListener);
			}
		});
	}
	
	/**
	 * Wraps a single purchase in a list so both purchase paths share the multi-consume listener.
	 */
	private void Consume(Purchase purchase)
	{
		List<Purchase> purchases = new ArrayList<Purchase>();
		purchases.add(purchase);
		Consume(purchases);
	}
	
	private void Consume(List<Purchase> purchases)
	{
		final IabHelper.OnConsumeMultiFinishedListener multiListener = new IabHelper.OnConsumeMultiFinishedListener()
		{	
			@Override
			public void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results)
			{
				// Each result is paired with the purchase at the same index.
				for (int i = 0; i < results.size(); ++i)
				{
					if (results.get(i).isSuccess())
					{
						// The product is granted by SKU only after its consumption succeeded.
						products.HandlePurchase(purchases.get(i).getSku());
					}
					else
					{
						Cuc.Dialogs().ShowOkDialog("Error: " + results.get(i));
					}
				}
			}
		};
		
		iabHelper.consumeAsync(purchases, multiListener);
	}

	@Override
	public void GoToPublisherPage()
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:synoza.com"));
		context.startActivity(intent);	
	}
}
