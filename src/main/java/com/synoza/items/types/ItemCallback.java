/*
 * Callback invoked with a numeric item id when an item event fires.
 */
package com.synoza.items.types;

public interface ItemCallback
{
    void Event( long itemId );
};
