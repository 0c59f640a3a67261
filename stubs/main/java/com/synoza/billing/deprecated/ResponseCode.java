// Stand-in for the in-app billing v2 response codes; only RESULT_OK is told apart, as BillingHelper needs.
package com.synoza.billing.deprecated;

public enum ResponseCode
{
	RESULT_OK,
	RESULT_ERROR; // any other code

	public static ResponseCode valueOf(int index)
	{
		return index == 0 ? RESULT_OK : RESULT_ERROR;
	}
}
