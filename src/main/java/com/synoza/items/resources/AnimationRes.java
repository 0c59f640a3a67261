/*
 * Pairs a sprite name with frame indexes that ResourceManager.GetAnimation turns into sprites.
 */
package com.synoza.items.resources;

public class AnimationRes
{
    public String spriteName;
    public int[] frames;

    public AnimationRes ( String _spriteName, int[] _frames )
    {
        spriteName = _spriteName;
        frames = _frames;
    }
}
