/*
 * Animates one reel as a vertical stack of symbolsNum + 2 SlotSymbol items fed from a repeating
 * reel string. Init and ResetPositions lay the items one symbolHeight apart from y = 0. While
 * rotate is set, Update slides the stack down, and NextSymbol recycles any item that passes
 * bottomLine to the top with the next reel character. When the count from StartRotation runs out,
 * the wheel stops and calls Slot.WheelHasFinishedRotation.
 */
package com.synoza.gold_slots.games;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Random;

//Barabans, sostoyaschi iz SlotSymbol i krutzahsi

public final class Wheel extends ItemsContainer
{
	private String symbols = "";
	private int currentSymbol = 0;
	private Hashtable<Character, StaticItem> sprites = new Hashtable<Character, StaticItem>();
	private float bottomLine = 0.f;
	
	private Slot slot;
	private int symbolsNum;
	private float symbolHeight;
	
	public boolean rotate = false;
	private int symbolsForRotate = 0; 
	
	public Wheel(String reel, int symbolsNum, float symbolHeight, Slot slot)
	{
		this.symbols = reel;
		this.symbolsNum = symbolsNum;
		this.symbolHeight = symbolHeight;
		this.slot = slot;
		
		for (int i = 0; i < symbolsNum + 2; i++)
		{
			SlotSymbol ss = new SlotSymbol();
			
			AddItem(ss);
		}
	}
	
	/**
	 * Slot hands the same table to every wheel through SetSprites, so clearing it empties the
	 * sprites of all wheels.
	 */
	public void ResetBitmaps()
	{		
		sprites.clear();
	}
	
	public void StartRotation(int symToRotate)
	{
		symbolsForRotate = symToRotate;
		rotate = true;
	}
	
	public void StopRotation()
	{
		rotate = false;
	}
	
	public void SetSprites(Hashtable<Character, StaticItem> sprites)
	{
		this.sprites = sprites;
	}

	public void Init()
	{
		Random random = new Random();
		
		// Starts the strip at a random offset of 0 to length/2 - 1 characters; for the
		// 28-character AirStories reels that is 0 to 13.
		int rand = random.nextInt(symbols.length()/2);
		for (int i = 0; i < rand; i++)
		{
			GetNextSymbol();
		}
		
		for (int i = 0; i < items.size(); i++)
		{
			char symbolId = GetNextSymbol();
			
			SlotSymbol sym = (SlotSymbol)items.get(i);
			sym.sprite = sprites.get(symbolId);
			
			if (items.get(i) instanceof SlotSymbol)
			{
				SlotSymbol ss = (SlotSymbol)items.get(i);
				ss.symbolId = symbolId;				
			}
		}
		
		ResetPositions();		
	}
	
	private void SortItemsByY()
	{
		Collections.sort(items, new Comparator<Item>() 
		{
			public int compare(Item object1, Item object2)
			{
				return (object1.y > object2.y ? 1 : (object1.y < object2.y ? -1 : 0));
			}
		});
	}

	public void ResetPositions()
	{
		if (items.size() <= 0)
			return;
		
		SortItemsByY();
					
		bottomLine = -symbolHeight;		
		float currentY = 0.f;
		
		for (int i = 0; i < items.size(); i++)
		{			
			items.get(i).y = currentY;
			currentY += symbolHeight;
			
			// Only rows up to 3 * symbolHeight are shown; with symbolHeight 100 the item at y =
			// 300 is visible and the spare at y = 400 is hidden.
			if (items.get(i).y > 3 * symbolHeight)
				items.get(i).visible = false;
			else
				items.get(i).visible = true;					
		}
	}
	
	public float GetSymbolPosX(int sym)
	{
		return GetAbsoluteX();
	}		

	public float GetSymbolPosY(int sym)
	{
		return GetAbsoluteY() + symbolHeight * sym;
	}

	public void UnhideSymbols()
	{		
		for (Item item : items)
		{
			item.visible = true;
		}				
	}

	/**
	 * sym indexes the items list as it stands, which matches screen rows only after a sort by y.
	 */
	public void SetSymbolVisibility(int sym, boolean visible)
	{
		items.get(sym).visible = visible;				
	}	
	
	private char GetNextSymbol()
	{
		char symbolId;
		if (symbols.length() == 0)
			symbolId = 0;
		else
		{
			symbolId = symbols.charAt(currentSymbol);

			currentSymbol++;			
			if (currentSymbol >= symbols.length())
				currentSymbol = 0;
		}
		
		return symbolId;
	}
	
	private float GetMaxY()
	{
		float maxy = Float.MIN_VALUE;
		
		for (Item item : items)
		{
			if (item.y > maxy)
				maxy = item.y;
		}
		
		return maxy;
	}
	
	@Override
	public void Update(float deltaTime)
	{
		super.Update(deltaTime);
			
		if (rotate)
		{			
			// The step is 700 units per second, capped at half a row; with deltaTime 0.1 and
			// symbolHeight 100 it is 50, not 70.
			float symbolsMove = deltaTime * 700;
			if (symbolsMove > symbolHeight / 2)
				symbolsMove = symbolHeight / 2;
			
			int i;
			for (i = 0; i < items.size(); i++)
				items.get(i).y -= symbolsMove;
			
			for (i = 0; i < items.size(); i++)
			{
				Item item = items.get(i);
				if (item.y <= bottomLine)
				{
					if (item instanceof SlotSymbol)
					{
						NextSymbol((SlotSymbol)item);
					}
				}
				
				if (item.y > 3 * symbolHeight)
					item.visible = false;
				else
					item.visible = true;
			}
		}			
	}
	
	private void NextSymbol(SlotSymbol item)
	{
		// diffy is the overshoot past bottomLine, and the final loop shifts the stack by it to
		// keep rows on whole multiples of symbolHeight. With symbolHeight 100 and items at -110,
		// -10, 90, 190 and 290, the recycled item goes to 390, and after the shift of 10 the stack
		// sits at 0, 100, 200, 300 and 400.
		float diffy = bottomLine - item.y;
		
		item.y = GetMaxY() + symbolHeight;
		char nextSymbol = GetNextSymbol(); 
		item.symbolId = nextSymbol; 
		item.sprite = sprites.get(nextSymbol);

		symbolsForRotate--;
		
		if (symbolsForRotate <= 0)
		{
			StopRotation();

			slot.WheelHasFinishedRotation();
		}

		for (int i = 0; i < items.size(); i++)
			items.get(i).y += diffy;		
	}

	public void GetCurrentSymbols(char[] symbols)
	{
		// The lowest item comes first, so symbols[0] is the bottom row, and the two spare items
		// above are not read.
		SortItemsByY();		
				
		for (int i = 0; i < symbolsNum; i++)
		{
			Item item = items.get(i);
			
			if (item instanceof SlotSymbol)				
			{
				SlotSymbol ss = (SlotSymbol)item;					
				symbols[i] = ss.symbolId;
			}
		}		
	}
	
	public class SlotSymbol extends Item
    {
		public char symbolId = 0;
		public StaticItem sprite = null;

		@Override
		public void Draw(SpriteBatch spriteBatch, float x, float y)
		{
			if (sprite != null && visible)
				sprite.Draw(spriteBatch, x, y);			
		}
    }
	
	public void SetPortrait()
	{
		super.SetPortrait();
		ResetPositions();
	}
	
	public void SetLandscape()
	{
		super.SetLandscape();
		ResetPositions();
	}
}
