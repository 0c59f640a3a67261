/*
 * A paytable page laid out as a grid: four symbols across the top, row labels "3:", "4:" and "5:"
 * down the left, and a 4 by 3 block of prize texts with one column under each symbol.
 */
package com.synoza.gold_slots.help;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.RH;
import com.synoza.items.Font;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.resource.Fonts;

public class Page_04 extends ItemsContainer
{
    private StaticItem[] symbols=new StaticItem[4];
	private TextItem[] labels=new TextItem[3];
	private TextItem[][] prizes=new TextItem[4][3];

	public Page_04()
	{
		float ox=90, oy=150;
		for(int i=0; i<symbols.length; i++)
		{
			symbols[i]=new StaticItem(null);
			symbols[i].x=ox;
			symbols[i].y=oy;
			AddItem(symbols[i]);

			ox+=55;
		}

		Font font=RH.GetFont(Fonts.FONT_NORMAL);
		ox=60;
		oy=115;
		// The labels sit at y=115, 85 and 55, the same rows the prize texts use below.
		for(int i=0; i<labels.length; i++)
		{
			labels[i]=new TextItem(font);
            labels[i].SetScale(1.5f);
			labels[i].SetValue((i+3)+":");
			labels[i].x=ox;
			labels[i].y=oy;
			AddItem(labels[i]);

			oy-=30;
		}

		ox=107;
		// Column i starts at x=107+55*i, 17 to the right of symbol i, and row k at y=115-30*k, so
		// prizes[i][0] lines up with the "3:" label.
		for(int i=0; i<prizes.length; i++)
		{
			oy=115;
			for(int k=0; k<prizes[i].length; k++)
			{
				prizes[i][k]=new TextItem(font);
                prizes[i][k].SetScale(1.5f);
				AddItem(prizes[i][k]);
				prizes[i][k].x=ox;
				prizes[i][k].y=oy;

				oy-=30;
			}

			ox+=55;
		}
	}

	public void SetSymbol(int i, Sprite symbol, int win3, int win4, int win5)
	{
		symbols[i].SetSprite(symbol);
		prizes[i][0].SetValue(""+win3);
		prizes[i][1].SetValue(""+win4);
		prizes[i][2].SetValue(""+win5);
	}
}
