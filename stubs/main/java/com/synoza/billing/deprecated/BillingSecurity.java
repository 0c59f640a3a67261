// Stand-in for the in-app billing v2 purchase verification (it checked the Market's signature on a purchase).
// There is no Market to sign anything, so no purchase is ever verified: it answers unpaid.
package com.synoza.billing.deprecated;

import java.security.SecureRandom;
import java.util.ArrayList;

public class BillingSecurity
{
	private static final SecureRandom RANDOM = new SecureRandom();

	public static class VerifiedPurchase
	{
		public String notificationId;
	}

	public static long generateNonce()
	{
		return RANDOM.nextLong();
	}

	public static ArrayList<VerifiedPurchase> verifyPurchase(String signedData, String signature)
	{
		return null;
	}
}
