/*
 * Defines the lobby start-button animation from its sprite name and the frame sequence {1, 2, 3,
 * 2}.
 */
package com.synoza.resource;

import com.synoza.items.resources.AnimationRes;

public class Anim
{
    public static final AnimationRes LOBBY_BUTTON_START_ANIM = new AnimationRes(Sprites.LOBBY_BUTTON_START_ANIM, new int[]{1, 2, 3, 2});
}
