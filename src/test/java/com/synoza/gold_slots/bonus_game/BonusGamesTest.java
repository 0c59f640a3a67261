package com.synoza.gold_slots.bonus_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.Desktop;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.fruits.bonus_game.FruitsBonusGame;
import com.synoza.gold_slots.games.sea.bonus_game.SeaBonusGame;
import com.synoza.gold_slots.games.wanted.bonus_game.WantedBonusGame;
import com.synoza.gold_slots.lobby.windows.ShareWindow;
import com.synoza.items.PrizeItem;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;

// Бонусные игры на десктопе: запуск, как после бонусной линии (Game.StartBonusGame), выбор в точках экрана,
// выигрыш на счёт через Game.ReturnFromBonusGame
public class BonusGamesTest
{
	/**
	 * Balance taken by Start. Won measures against it, so each test must call Start before Won.
	 */
	private static long before;

	// бонусная игра игры, запущенная так же, как Game после показа бонусной линии
	private static Object Start(Game game) throws ReflectiveOperationException
	{
		before = Cuc.GetData().money.Get();
		// StartBonusGame is reached through reflection, the same call Game makes after a bonus
		// line.
		Method start = Game.class.getDeclaredMethod("StartBonusGame");
		start.setAccessible(true);
		start.invoke(game);
		// The scene current after starting is the bonus game itself.
		return Desktop.Scene();
	}

	// призы по порядку выбора вместо случайных (логика бонусной игры)
	private static void Prizes(Object bonus, int... prizes) throws ReflectiveOperationException
	{
		// Field names "logic" and "prizes" are looked up by string. Renaming them fails at run
		// time, not at compile time.
		Field logic = bonus.getClass().getDeclaredField("logic");
		logic.setAccessible(true);
		Object l = logic.get(bonus);
		Field p = l.getClass().getDeclaredField("prizes");
		p.setAccessible(true);
		// The field must be an int array, and picks take prizes in this order.
		p.set(l, prizes);
	}

	private static long Won()
	{
		return Cuc.GetData().money.Get() - before;
	}

	@Test
	public void BonusGame_1PaysWinsTimesTheBetAndEndsAfterALoss() throws Exception
	{
		Game game = Desktop.Play(6); // AirStories: 3 шара
		game.NextBet(); // ставка 2
		BonusGame_1 bonus = (BonusGame_1) Start(game);
		// The first 0 is a loss. After it, the 5 is never reached.
		Prizes(bonus, 3, 0, 5, 0);
		Desktop.Click(41, 65); // +3 x 2
		Desktop.Click(147, 65); // проигрыш
		Desktop.Click(254, 65); // после проигрыша не открывается
		// 3 times the bet of 2.
		assertEquals(6, bonus.GetPrize());
		Desktop.Run(2); // выход через 1.5 с
		assertSame(game, Desktop.Scene());
		assertEquals(6, Won());
		assertTrue(Desktop.Window() instanceof ShareWindow); // share-bonus
	}

	@Test
	public void PrizeWithdrawnPastItsValueHandsOnWhatWasLeft()
	{
		Desktop.Start();
		PrizeItem prize = new PrizeItem(Cuc.Resources(), "digits");
		prize.SetValue(5);
		// Asking for 8 from 5 yields only the 5 that was left.
		assertEquals(5, prize.Withdraw(8));
		assertEquals(0, prize.GetValue());
	}

	@Test
	public void BonusGame_2PlaysRoundsOfOnePickUntilExit() throws Exception
	{
		Game game = Desktop.Play(4); // Romeo: 2 предмета
		BonusGame_2 bonus = (BonusGame_2) Start(game);
		// The 0s are never reached before the exit button.
		Prizes(bonus, 4, 7, 0, 0);
		Desktop.Click(40, 63); // +4
		// A second pick in the same round is ignored, so the prize stays 4.
		Desktop.Click(211, 63); // один за раунд
		assertEquals(4, bonus.GetPrize());
		// Three seconds covers the 2.5 s delay before the next round.
		Desktop.Run(3); // новый раунд через 2.5 с
		Desktop.Click(211, 63); // +7
		// 4 + 7.
		assertEquals(11, bonus.GetPrize());
		Desktop.Click(237, 10); // кнопка выхода
		assertSame(game, Desktop.Scene());
		assertEquals(11, Won());
	}

	@Test
	public void WheelOfFortuneTurnsUntilItsScriptEnds() throws Exception
	{
		Game game = Desktop.Play(11); // Cherry: bonus_game/wof
		Object bonus = Start(game);
		// в каждом сценарии сначала выигрыши (25, 50, 75), потом проигрыш и выход
		for (int i = 0; i < 10 && Desktop.Scene() == bonus; i++)
		{
			Desktop.Click(180, 116); // кнопка старт в центре колеса
			Desktop.Run(3);
		}
		assertSame(game, Desktop.Scene());
		// Every scripted win is a multiple of 25, and some win always comes before the loss.
		assertTrue(Won() > 0 && Won() % 25 == 0);
	}

	@Test
	public void GreatSlotsWheelOfFortuneTurnsUntilItsScriptEnds() throws Exception
	{
		Game game = Desktop.Play(1); // Fruits: great_slots_wof
		FruitsBonusGame bonus = (FruitsBonusGame) Start(game);
		// Back is ignored while the wheel is shown.
		Cuc.GetScreens().Back(); // пробел не прерывает колесо
		assertSame(bonus, Desktop.Scene());
		for (int i = 0; i < 10 && Desktop.Scene() == bonus; i++)
		{
			Desktop.Click(150, 105); // кнопка в центре колеса
			Desktop.Run(3);
		}
		assertSame(game, Desktop.Scene());
		assertTrue(bonus.GetPrize() > 0);
		assertEquals(bonus.GetPrize(), Won());
	}

	@Test
	public void SeaShellsAllOpenedEndTheGame() throws Exception
	{
		Game game = Desktop.Play(3); // Sea: great_slots_bg, 4 раковины
		SeaBonusGame bonus = (SeaBonusGame) Start(game);
		Prizes(bonus, 2, 3, 4, 5);
		// Clicks x = 50, 118, 186 and 254, one per shell.
		for (int i = 0; i < 4; i++) Desktop.Click(50 + 68 * i, 60);
		// 2 + 3 + 4 + 5.
		assertEquals(14, bonus.GetPrize());
		Desktop.Run(4); // все открыты: выход через 3 с
		assertSame(game, Desktop.Scene());
		assertEquals(14, Won());
	}

	@Test
	public void WantedBottlesEndAfterALoss() throws Exception
	{
		Game game = Desktop.Play(10); // Wanted: great_slots_bg, 5 бутылок
		WantedBonusGame bonus = (WantedBonusGame) Start(game);
		// The first 0 ends the game, so the 9 is never paid.
		Prizes(bonus, 6, 0, 9, 0, 0);
		Desktop.Click(65, 100); // +6
		Desktop.Click(122, 100); // проигрыш
		Desktop.Click(179, 100); // после проигрыша не бьётся
		assertEquals(6, bonus.GetPrize());
		Desktop.Run(2); // выход через 1.5 с
		assertSame(game, Desktop.Scene());
		assertEquals(6, Won());
	}
}
