package com.synoza.items;

/**
 * Declares nothing of its own; all its behaviour comes from Item.
 */
public class Text extends Item
{
}
