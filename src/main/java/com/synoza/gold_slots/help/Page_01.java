/*
 * The wild help page shows a label, the wild symbol, two companion symbols, a white prize table
 * and a fixed explanation text. Help supplies the sprites and prizes later, so those items are
 * created without content.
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

public class Page_01 extends ItemsContainer
{
    private StaticItem[] nonWildSymbols =new StaticItem[2];
	private StaticItem wildLabel, wildSymbol;
	private TextItem prizeText, helpText;

	public Page_01()
	{
		wildLabel=new StaticItem(RH.Sprite("help", "help-wild"));
		wildSymbol=new StaticItem(null);
		prizeText =new TextItem(RH.GetFont(Fonts.FONT_NORMAL));
		prizeText.SetColor(Color.WHITE);
        prizeText.SetScale(1.5f);

		helpText =new TextItem(RH.GetFont(Fonts.FONT_NORMAL));
		helpText.SetColor(Color.WHITE);
        helpText.SetScale(1.5f);
		helpText.SetValue(Strings.Get("help-wild"));

		// The companion symbols sit side by side at y=60, at x=170 and x=240.
		for(int i = 0; i< nonWildSymbols.length; ++i)
        {
            nonWildSymbols[i] = new StaticItem(null);
            nonWildSymbols[i].x = i * 70 + 170;
            nonWildSymbols[i].y = 60;
            AddItem(nonWildSymbols[i]);
        }

		AddItem(wildLabel);
		AddItem(wildSymbol);
		AddItem(prizeText);
		AddItem(helpText);

		wildLabel.x=130.0f;
		wildLabel.y=170.0f;
		wildSymbol.x=60;
		wildSymbol.y=150;
		prizeText.x=50.0f;
		prizeText.y=87.0f;
		helpText.x=130;
		helpText.y=140;
	}

	public void SetWildSymbol(Sprite ws)
	{
		wildSymbol.SetSprite(ws);
	}

	// призы
	public void SetPrizes(int win5, int win4, int win3)
	{
		// One line per count, highest first; e.g. 1000, 200, 50 gives "5 x 1000", "4 x 200" and "3
		// x 50" on three lines.
		prizeText.SetValue("5 x "+win5+"\n4 x "+win4+"\n3 x "+win3);
	}

	// установим сопутствующие вайлду символы
	public void SetNonWildSymbols(Sprite symbol1, Sprite symbol2)
	{
		// Takes exactly two sprites, matching the two slots built in the constructor.
		nonWildSymbols[0].SetSprite(symbol1);
		nonWildSymbols[1].SetSprite(symbol2);
	}
}
