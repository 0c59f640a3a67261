/*
 * Store contract covering billing, consuming owned products, the product list and store pages.
 */
package com.synoza.system;

public interface IMarket
{
	void StartMarket();
	void StartBilling(String productId);
	void CheckAndConsumeProducts();
	void ShowProductsList();
	void GoToAppPage();
	void GoToPublisherPage();
}
