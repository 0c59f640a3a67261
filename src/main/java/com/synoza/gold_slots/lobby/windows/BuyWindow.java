/*
 * A dialog that keeps the base window's background and close button unchanged.
 */
package com.synoza.gold_slots.lobby.windows;

public class BuyWindow extends CucWindow
{
}
