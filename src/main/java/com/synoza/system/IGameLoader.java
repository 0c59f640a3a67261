/*
 * Contract for a loader that reports completion through the given ItemCallback.
 */
package com.synoza.system;

import com.synoza.items.types.ItemCallback;

public interface IGameLoader
{
	void Load(ItemCallback load);
}
