/*
 * Contract for objects that handle a press, moves and a release; ProcessDown returns a boolean
 * result.
 */
package com.synoza.items.types;

public interface IClickable
{
    boolean ProcessDown( float x, float y );
    void ProcessMove( float x, float y );
    void ProcessUp();
}
