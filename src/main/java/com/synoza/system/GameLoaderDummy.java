/*
 * Game loader that loads nothing and at once calls the callback with event 0.
 */
package com.synoza.system;

import com.synoza.items.types.ItemCallback;

public class GameLoaderDummy implements IGameLoader
{
	@Override
	public void Load(ItemCallback load)
	{
		load.Event(0);
	}
}
