// Stand-in for the result type of the Google Play in-app billing v3 helper (see IabHelper).
package com.synoza.billing;

public class IabResult
{
	private int response;
	private String message;

	public IabResult(int response, String message)
	{
		this.response = response;
		this.message = message;
	}

	public int getResponse()
	{
		return response;
	}

	public boolean isSuccess()
	{
		return response == 0;
	}

	public boolean isFailure()
	{
		return !isSuccess();
	}

	@Override
	public String toString()
	{
		return message + " (response " + response + ")";
	}
}
