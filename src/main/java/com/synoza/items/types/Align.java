/*
 * Lists the three horizontal alignment choices: left, right and centre.
 */
package com.synoza.items.types;

public enum Align
{
    LEFT,
    RIGHT,
    CENTER,
};
