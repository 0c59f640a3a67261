/*
 * The bonus help page shows a label, the bonus symbol supplied later by Help and a white
 * explanation text loaded from the string table.
 */
package com.synoza.gold_slots.help;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.RH;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.resource.Fonts;
import com.synoza.resource.strings.Strings;

public class Page_02 extends ItemsContainer
{
	private StaticItem bonusSymbol, bonusLabel;
	private CenteredText helpText;

	public Page_02()
	{
		bonusSymbol =new StaticItem(null);
		bonusLabel =new StaticItem(RH.Sprite("help", "help-bonus"));
		helpText =new CenteredText(RH.GetFont(Fonts.FONT_NORMAL));
		helpText.SetColor(Color.WHITE);
        helpText.SetScale(1.2f);
		helpText.SetText(Strings.Get("help-bonus"));

		AddItem(bonusSymbol);
		AddItem(bonusLabel);
		AddItem(helpText);

		bonusLabel.x=150;
		bonusLabel.y=170;
		bonusSymbol.x=75;
		bonusSymbol.y=150;
		helpText.x=180;
		helpText.y=100;
	}

	/**
	 * Reached through Help.SetBonusSymbols; until then the symbol item has no sprite.
	 */
	public void SetBonusSymbol(Sprite bs)
	{
		bonusSymbol.SetSprite(bs);
	}
}
