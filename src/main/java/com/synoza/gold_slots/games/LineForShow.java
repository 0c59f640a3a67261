/*
 * Plain holder pairing a position and a show-line flag with an Animation symbol, all set in the
 * constructor.
 */
package com.synoza.gold_slots.games;

import com.synoza.items.Animation;

public class LineForShow
{
	public float x, y;
	public boolean showLine;
	public Animation symbol;
	
	public LineForShow(float x, float y, boolean showLine, Animation symbol)
	{
		this.x = x;
		this.y = y;
		this.showLine = showLine;
		this.symbol = symbol;
	}
}
