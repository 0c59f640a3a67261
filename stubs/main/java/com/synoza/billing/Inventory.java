// Stand-in for the owned-items inventory of the Google Play in-app billing v3 helper (see IabHelper).
package com.synoza.billing;

import java.util.HashMap;
import java.util.Map;

public class Inventory
{
	private Map<String, Purchase> purchases;

	Inventory(Map<String, Purchase> purchases)
	{
		this.purchases = new HashMap<String, Purchase>(purchases);
	}

	public boolean hasPurchase(String sku)
	{
		return purchases.containsKey(sku);
	}

	public Purchase getPurchase(String sku)
	{
		return purchases.get(sku);
	}
}
