/*
 * Only shows the paylines picture from the help pack, placed at (54, 53) on the page.
 */
package com.synoza.gold_slots.help;

import com.synoza.gold_slots.RH;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;

/**
 * Линии игры
 * @see Help
 */
public class Page_08 extends ItemsContainer
{
	public Page_08()
	{
		StaticItem lines=new StaticItem(RH.Sprite("help", "help-lines"));
		AddItem(lines);

		lines.x=54.0f;
		lines.y=53.0f;
	}
}
