/*
 * The scatter help page shows a label, the scatter symbol, a four-line prize table and a free-spin
 * text built from one of two string templates. Both templates are read once in the constructor and
 * filled in by SetParams each time Help passes new values.
 */
package com.synoza.gold_slots.help;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.RH;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.resource.Fonts;
import com.synoza.resource.strings.Strings;

public class Page_03 extends ItemsContainer
{
    private StaticItem scatterSymbol;
	private StaticItem scatterLabel;
	private TextItem prizeText, helpText;
	private String pattern1, pattern2;

	public Page_03()
	{
        scatterSymbol =new StaticItem(null);
		scatterLabel =new StaticItem(RH.Sprite("help", "help-scatter"));
		prizeText =new TextItem(RH.GetFont(Fonts.FONT_NORMAL));
		prizeText.SetColor(Color.WHITE);
        prizeText.SetScale(1.5f);

		helpText =new TextItem(RH.GetFont(Fonts.FONT_NORMAL));
		helpText.SetColor(Color.WHITE);
        helpText.SetScale(1.3f);

		AddItem(scatterLabel);
		AddItem(scatterSymbol);
		AddItem(prizeText);
        AddItem(helpText);

		scatterLabel.x=140;
		scatterLabel.y=170;
        scatterSymbol.x=75;
        scatterSymbol.y=150;

		prizeText.x=42;
		prizeText.y=103;
        helpText.x=120;
        helpText.y=105;

		pattern1=Strings.Get("help-fs-1");
		pattern2=Strings.Get("help-fs-2");
	}

    public void SetScatterSymbol(Sprite ss)
    {
        scatterSymbol.SetSprite(ss);
    }

    // призы
	public void SetPrizes(int win5, int win4, int win3, int win2)
	{
		// Like the wild page but with an extra line for two symbols, e.g. 500, 100, 20, 5 gives
		// four lines from "5 x 500" down to "2 x 5".
		prizeText.SetValue("5 x "+win5+"\n4 x "+win4+"\n3 x "+win3+"\n2 x "+win2);
	}

	// параметры
	public void SetParams(int freespins, int mul)
	{
		// A multiplier above 1 picks the template with both {1} spins and {2} multiplier, e.g. 15
		// and 3; a multiplier of 1, 0 or less uses the spins-only template.
		if(mul>1)
			helpText.SetValue(pattern2.replace("{1}", ""+freespins).replace("{2}",""+mul));
		else
			helpText.SetValue(pattern1.replace("{1}", ""+freespins));
	}
}
