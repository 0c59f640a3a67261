// Stand-in for the in-app billing v2 service (it bound the Market's billing service, which no longer exists).
// BillingHelper only stops it; nothing starts it, so it binds nothing.
package com.synoza.billing.deprecated;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BillingService extends Service
{
	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}
}
