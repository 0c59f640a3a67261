/*
 * Callback like ItemCallback, but the item id arrives as a string.
 */
package com.synoza.items.types;

public interface ItemCallbackString
{
    void Event( String itemId );
};
