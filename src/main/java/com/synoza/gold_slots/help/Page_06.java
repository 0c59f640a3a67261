/*
 * Explains the doubling feature with a picture of the double button above a white help text.
 */
package com.synoza.gold_slots.help;

import com.badlogic.gdx.graphics.Color;
import com.synoza.gold_slots.RH;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.resource.Fonts;
import com.synoza.resource.strings.Strings;

/**
 * Удвоитель
 */
public class Page_06 extends ItemsContainer
{
	private TextItem helpText;

	public Page_06()
	{
		StaticItem dbl=new StaticItem(RH.Sprite("slot", "double-button", 1));
		helpText=new TextItem(RH.GetFont(Fonts.FONT_NORMAL));
		helpText.SetColor(Color.WHITE);
        helpText.SetScale(1.2f);
		helpText.SetValue(Strings.Get("help-double"));

		AddItem(dbl);
		AddItem(helpText);

		// Centres the button on x=180, so a sprite 100 wide lands at x=130; the width is read
		// after the sprite is loaded.
		dbl.x=180.0f-dbl.GetWidth()/2;
		dbl.y=157.0f;
		helpText.x=50.0f;
		helpText.y=120.0f;
	}
}
