/*
 * Mutable float width and height pair; the empty constructor gives zero by zero.
 */
package com.synoza.items.types;

public class Size
{
    public float w;
    public float h;

    public Size()
    {
        w = 0.0f;
        h = 0.0f;
    }

    public Size( float _w, float _h )
    {
        w = _w;
        h = _h;
    }
}
