/*
 * Only shows the doubling illustration from the help pack, placed at (65, 57) on the page.
 */
package com.synoza.gold_slots.help;

import com.synoza.gold_slots.RH;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;

/**
 * Картинка удвоения
 */
public class Page_07 extends ItemsContainer
{
	public Page_07()
	{
		StaticItem dbl=new StaticItem(RH.Sprite("help", "help-double"));

		AddItem(dbl);

		dbl.x= 65;
		dbl.y=57.0f;
	}
}
