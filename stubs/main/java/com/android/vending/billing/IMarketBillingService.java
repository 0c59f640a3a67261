// Stand-in for the Android Market in-app billing v2 service interface (its AIDL), which the Market app served.
// Only the member that com.synoza.billing.deprecated.BillingHelper calls.
package com.android.vending.billing;

import android.os.Bundle;
import android.os.RemoteException;

public interface IMarketBillingService
{
	Bundle sendBillingRequest(Bundle request) throws RemoteException;
}
