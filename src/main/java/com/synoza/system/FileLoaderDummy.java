/*
 * File loader that ignores load, cancel and callback registration, so no progress callback ever
 * fires.
 */
package com.synoza.system;

public class FileLoaderDummy implements IFileLoader
{
	@Override
	public void Load(boolean sdCard, String gameId)
	{
		
	}

	@Override
	public void SetCallback(Callback callback)
	{
		
	}

	@Override
	public void Cancel()
	{
		
	}

}
