/*
 * Draws a row of rectangles as a position indicator: the current one is white, its neighbours take
 * the side colour, and only those within visiblesNum of the current index are shown. Prev and Next
 * shift the whole row by one slot, so the current rectangle stays in a fixed place. Numeric labels
 * count the hidden rectangles on each side.
 */
package com.synoza.gold_slots.lobby;

import com.badlogic.gdx.graphics.Color;
import com.synoza.gold_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Rectangle;
import com.synoza.items.types.Size;
import com.synoza.resource.Fonts;

public class RectanglesScrollbar extends ItemsContainer
{
	private Color DEFAULT_COLOR = new Color(2f/255f, 138f/255f, 191f/255f, 1);
	private Color CURRENT_COLOR = new Color(255f/255f, 255f/255f, 255f/255f, 1);
	private Color SIDE_COLOR = new Color(0.6f, 1f, 1f, 1);
	
	private Rectangle[] rects;	
	private float rectWidth = 0;
	
	private int currentRect = 0;
	private int visiblesNum = 0;
	
	private CenteredText leftRemains;
	private CenteredText rightRemains;
	
	public RectanglesScrollbar(int num, Size size, float offset, int visiblesNum)
	{
		rects = new Rectangle[num];
		rectWidth = offset;
		this.visiblesNum = visiblesNum;
		
		leftRemains = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL), 0.8f);
		rightRemains = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL), 0.8f);
				
		float offsetX = 0;
		for(int i=0; i<rects.length; i++)
		{
			rects[i] = new Rectangle(size, DEFAULT_COLOR);	
			rects[i].x = offsetX;
			offsetX += offset;
			AddItem(rects[i]);
		}
		
		UpdateInfo();
		
		AddItem(leftRemains);
		AddItem(rightRemains);
		
		leftRemains.x = -167;
		leftRemains.y = 8;
		
		rightRemains.x = 177;
		rightRemains.y = 8;
	}
	
	/**
	 * Callers must keep currentRect within 0 to num minus 1, since UpdateInfo indexes rects by it.
	 */
	public void Prev()
	{
		currentRect--;
		for(int i=0; i<rects.length; i++)
		{
			rects[i].x += rectWidth;
			rects[i].SetColor(DEFAULT_COLOR);
		}
		
		UpdateInfo();
	}
	
	public void Next()
	{
		currentRect++;
		for(int i=0; i<rects.length; i++)
		{
			rects[i].x -= rectWidth;
			rects[i].SetColor(DEFAULT_COLOR);
			rects[i].visible = false;
		}
		
		UpdateInfo();
	}
	
	private void UpdateInfo()
	{
		rects[currentRect].SetColor(CURRENT_COLOR);
		if(currentRect > 0)
			rects[currentRect-1].SetColor(SIDE_COLOR);
		if(currentRect < rects.length - 1)
			rects[currentRect+1].SetColor(SIDE_COLOR);
		
		for(int i=0; i<rects.length; i++)
			if(Math.abs(currentRect-i) > visiblesNum)
				rects[i].visible = false;
			else
				rects[i].visible = true;
		
		
		// Example: with 10 rectangles, visiblesNum 2 and currentRect 5, indexes 3 to 7 are shown,
		// so lr is 3 hidden on the left and rr is 10-5-2-1 = 2 on the right; a count of zero or
		// less leaves its label empty.
		int rr = rects.length - currentRect - visiblesNum - 1;
		int lr = currentRect - visiblesNum;
		
		if(lr > 0)
			leftRemains.SetText(""+lr);
		else
			leftRemains.SetText("");
		
		if(rr > 0)
			rightRemains.SetText(""+rr);
		else
			rightRemains.SetText("");
	}
}
