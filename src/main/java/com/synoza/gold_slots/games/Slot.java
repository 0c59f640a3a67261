package com.synoza.gold_slots.games;

import com.synoza.gold_slots.Cuc;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;

import java.util.Hashtable;
import java.util.Random;

public class Slot extends ItemsContainer 
{
	public static final int WHEELS_NUM = 5; 
	
	//Слот. Включает 5 барабанов.
	//Работает по следующему принципу
	//1. Запускаем вращение функцией Slot.Start => вызывается Wheel.StartRotation на всех барабанах
	//   Каждый барабан будет продолжать вращаться, пока не сделает symbolsForRotate шагов.
	//   На каждом шаге вниз падает один символ, вверху появляется следующий символ из ленты барабана
	//2. Каждый барабан уведомит Slot, когда завершит вращение, вызвав Slot.WheelHasFinishedRotation.
	//   Когда все барабаны завершат вращение, вызывается Game.FinishRotation и управление снова перейдет к нему.
	
	private Wheel[] wheels = new Wheel[WHEELS_NUM];
	private Game game;
	
	public Slot(Game game_, String[] reels, Hashtable<Character, StaticItem> sprites, float symbolHeight, float wheelStep)
	{
		game = game_;
		
		float currentX = 0.f;
		for (int i = 0; i < reels.length; i++)
		{
			wheels[i] = new Wheel(reels[i], 3, symbolHeight, this);
			wheels[i].SetSprites(sprites);
			wheels[i].Init();
			wheels[i].x = currentX;
			currentX += wheelStep;
			
			AddItem(wheels[i]);
		}
	}
	
	public boolean NowRotate()
	{
		//Проверяем, вращается или нет хоть один из барабанов
		for (Item item : items)
		{
			if (!(item instanceof Wheel))
				continue;
			
			Wheel wheel = (Wheel)item;
			if (wheel.rotate)
				return true;
		}
		
		return false;		
	}
	
	public void Start()
	{
		//Запускаем вращение слота
		
		if (NowRotate())
			return;		
		
		Random rand = new Random();
		int symbolsToRotate = rand.nextInt(6) + 6;
		
		for (int i = 0; i < items.size(); i++)
		{
			Item item = items.get(i);
			if (!(item instanceof Wheel))
				continue;
			
			Wheel wheel = (Wheel)item;
			wheel.StartRotation(symbolsToRotate);
			
			if (i == items.size() - 2)
				symbolsToRotate += rand.nextInt(5) + 4;
			else
				symbolsToRotate += rand.nextInt(3) + 4;			
		}
	}

	public void GetCurrentSymbols(char[][] symbols)
	{
		for (int i = 0; i < WHEELS_NUM; i++)	
			wheels[i].GetCurrentSymbols(symbols[i]);		
	}

	public void WheelHasFinishedRotation()
	{
		Cuc.Resources().PlaySound("spin_stop");
		
		if (!NowRotate())
		{
			game.FinishRotation();
		}
	}

	public float GetSymbolX(int wheel, int sym)
	{
		return wheels[wheel].GetSymbolPosX(sym); 
	}

	public float GetSymbolY(int wheel, int sym)
	{
		return wheels[wheel].GetSymbolPosY(sym); 
	}

	public void UnhideAllSymbols()
	{
		for (int i = 0; i < wheels.length; i++)		
			wheels[i].UnhideSymbols();		
	}

	public void HideSymbol(int wheel, int sym)
	{
		wheels[wheel].SetSymbolVisibility(sym, false);				
	}

	public void SetWheelsX(float[] x)
	{
		for (int i = 0; i < x.length; i++)		
			wheels[i].x = x[i];
	}
}
