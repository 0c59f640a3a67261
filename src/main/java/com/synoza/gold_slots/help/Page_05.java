/*
 * Shows the wild multiplier note and a fixed prize explanation made of two strings joined by a
 * space.
 */
package com.synoza.gold_slots.help;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.synoza.gold_slots.RH;
import com.synoza.items.ItemsContainer;
import com.synoza.items.TextItem;
import com.synoza.resource.Fonts;
import com.synoza.resource.strings.Strings;

public class Page_05 extends ItemsContainer
{
	private TextItem wildText, helpText;

	public Page_05()
	{
        wildText=new TextItem(RH.GetFont(Fonts.FONT_NORMAL));
        wildText.SetColor(Color.WHITE);
        wildText.SetScale(1.1f);

        helpText=new TextItem(RH.GetFont(Fonts.FONT_NORMAL));
        helpText.SetColor(Color.WHITE);
        helpText.SetScale(1.1f);

        AddItem(wildText);
        AddItem(helpText);

        wildText.x=78.0f;
        wildText.y=165.0f;

        helpText.SetValue(Strings.Get("help-prizes-1")+" "+Strings.Get("help-prizes-2"));
        helpText.x=40.0f;
        helpText.y=85.0f;
	}

	public void SetWildMul(int mul)
	{
		Gdx.app.log("DEBUG", "Wild mul: " + mul);

		// Only a multiplier above 1 is shown, with {1} replaced, e.g. 2; otherwise the text is set
		// to empty so any earlier value is cleared.
		if(mul>1)
			wildText.SetValue(Strings.Get("help-wild-mul").replace("{1}", "" + mul));
		else
			wildText.SetValue("");
	}
}
