// Stand-in for a purchase of the Google Play in-app billing v3 helper (see IabHelper).
package com.synoza.billing;

public class Purchase
{
	private String sku;

	Purchase(String sku)
	{
		this.sku = sku;
	}

	public String getSku()
	{
		return sku;
	}
}
