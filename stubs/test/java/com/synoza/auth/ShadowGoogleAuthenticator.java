// Stand-in for the Google account's authenticator on the device, under Robolectric: Robolectric's
// ShadowAccountManager holds the accounts and "ah" tokens a test gives it, but has no authenticator, so a token
// dropped by invalidateAuthToken (AuthToken does that to get a fresh one) could never be had again. Here the
// authenticator hands the account its token again at once, as Google's does while that token is still valid.
package com.synoza.auth;

import android.accounts.AccountManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;

@Implements(AccountManager.class)
public class ShadowGoogleAuthenticator extends ShadowAccountManager
{
	/**
	 * Empty: the token is kept for the next request.
	 */
	@Implementation
	@Override
	protected void invalidateAuthToken(String accountType, String authToken)
	{
	}
}
