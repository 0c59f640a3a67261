/*
 * Desktop market that performs no store actions; opening the products list instead credits money
 * directly.
 */
package com.synoza.system;

import com.synoza.gold_slots.Cuc;

public class DesktopMarketDummy implements IMarket
{
	@Override
	public void StartMarket()
	{

	}

	@Override
	public void StartBilling(String productId)
	{
	}

	@Override
	public void ShowProductsList()
	{
		// Adds 1000 money on every call, in place of a purchase.
		Cuc.GetData().money.Add(1000);
	}
	
	@Override
	public void GoToAppPage()
	{
	}
	
	@Override
	public void GoToPublisherPage()
	{
	}

	@Override
	public void CheckAndConsumeProducts()
	{
	}
}
