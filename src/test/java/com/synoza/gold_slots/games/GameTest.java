/*
 * Plays the slot games on the desktop harness by pressing bottom-panel buttons at fixed screen
 * points, then checks credits, experience, free-spin counts and where the reels stop. Wheels and
 * Rows read the reels and their symbols by height, Land presets what a running spin settles on,
 * and RunUntilSpin steps frames until the slot turns again. The assertions expect Desktop.Play to
 * leave 1000 credits and a one-credit spin on one line, so one plain spin reads as 999. A line win
 * is credited only when the next spin starts or the player leaves the game.
 */
package com.synoza.gold_slots.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.Desktop;
import com.synoza.gold_slots.lobby.panels.items.AutoButton;
import com.synoza.resource.Apps;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

// Слот-игра на десктопе: кнопки нижней панели нажимаются в точках экрана (камера ORIGIN)
public class GameTest
{
	private static final float Y = 15, BACK = 20, AUTO = 58, LINES_PLUS = 91, LINES_MINUS = 143, BET_PLUS = 169, START = 330;

	private static List<Wheel> Wheels(Game game)
	{
		List<Wheel> wheels = new ArrayList<Wheel>();
		game.slot.GetItems().forEachRemaining(wheel -> wheels.add((Wheel) wheel));
		return wheels;
	}

	// символы барабана снизу вверх
	private static List<Wheel.SlotSymbol> Rows(Wheel wheel)
	{
		List<Wheel.SlotSymbol> rows = new ArrayList<Wheel.SlotSymbol>();
		wheel.GetItems().forEachRemaining(symbol -> rows.add((Wheel.SlotSymbol) symbol));
		// Sorting by ascending y puts the lowest symbol at index 0; the spin test expects five of
		// them, at 0, 55.2, 110.4, 165.6 and 220.8.
		rows.sort((a, b) -> Float.compare(a.y, b.y));
		return rows;
	}

	// запущенный спин остановится через шаг с такими рядами (символ барабана по позиции в строке)
	private static void Land(Game game, String bottom, String middle, String top)
	{
		List<Wheel> wheels = Wheels(game);
		// Character w of each row string is wheel w's symbol, so each string needs at least as
		// many characters as there are wheels, or charAt throws.
		for (int w = 0; w < wheels.size(); w++)
		{
			Wheel wheel = wheels.get(w);
			List<Wheel.SlotSymbol> rows = Rows(wheel);
			// нижний символ уйдёт наверх, остальные опустятся на ряд
			rows.get(1).symbolId = bottom.charAt(w);
			rows.get(2).symbolId = middle.charAt(w);
			rows.get(3).symbolId = top.charAt(w);
			wheel.StartRotation(1);
		}
	}

	private static void RunUntilSpin(Game game)
	{
		// At most 400 frames of 1/60 s, about 6.7 s of game time; it returns quietly if no spin
		// starts, and the caller's assertions then catch it.
		for (int i = 0; i < 400 && !game.slot.NowRotate(); i++) Desktop.Run(1 / 60f);
	}

	private static long Money()
	{
		return Cuc.GetData().money.Get();
	}

	@Test
	public void EveryGameIsBuiltAndSpinsThroughItsReels()
	{
		for (int idx = 0; idx < Apps.appList.length; idx++)
		{
			Game game = Desktop.Play(idx);
			assertEquals(Apps.appList[idx].Id(), game.GetAppId());
			long exp = Cuc.GetData().exp.Get();
			Desktop.Click(START, Y);
			assertEquals(999, Money());
			assertEquals(exp + 1, Cuc.GetData().exp.Get());
			for (int i = 0; i < 600 && game.slot.NowRotate(); i++) Desktop.Run(1 / 60f);
			assertFalse(game.slot.NowRotate());
			// на барабанах символы игры со своими спрайтами из её пакета
			for (Wheel wheel : Wheels(game))
				for (Wheel.SlotSymbol symbol : Rows(wheel)) assertNotNull(game.GetAppId(), symbol.sprite);
		}
	}

	// на барабане видны три символа подряд (по кругу); 3 и больше скаттеров на экране дают фриспины
	@Test
	public void FreeSpinsAwardedLessOftenThanTheyAreSpent() throws ReflectiveOperationException
	{
		Field reel = Wheel.class.getDeclaredField("symbols"), award = Game.class.getDeclaredField("addFreeSpinsNumbers");
		reel.setAccessible(true);
		award.setAccessible(true);
		for (int idx = 0; idx < Apps.appList.length; idx++)
		{
			Game game = Desktop.Play(idx); // GamesFactory.Create из лобби
			double[] scatters = {1}; // вероятность числа скаттеров на барабанах слева
			for (Wheel wheel : Wheels(game))
			{
				// The strip is doubled so that a three-symbol window starting near its end wraps
				// around to its start, as a turning reel does.
				String strip = (String) reel.get(wheel), twice = strip + strip;
				// One reel shows at most three scatters, so the distribution grows by three
				// entries per reel.
				double[] next = new double[scatters.length + 3];
				for (int pos = 0; pos < strip.length(); pos++)
				{
					// Each stop position is equally likely; shown counts the 's' symbols in its
					// window, and the distribution so far is shifted up by shown. Example: for
					// strip "s..", every window holds one scatter, so {1} becomes {0, 1, 0, 0}.
					int shown = twice.substring(pos, pos + 3).replaceAll("[^s]", "").length();
					for (int k = 0; k < scatters.length; k++) next[k + shown] += scatters[k] / strip.length();
				}
				scatters = next;
			}
			double three = 0;
			for (int k = 3; k < scatters.length; k++) three += scatters[k];
			// Probability times spins awarded is the expected number of free spins won per spin;
			// keeping it under 0.5 means a game gives back less than half a free spin for each
			// spin played.
			assertTrue(game.GetAppId(), three * award.getInt(game) < 0.5);
		}
	}

	@Test
	public void SpinStopsOnWholeRowsThroughSlowFrames()
	{
		Game game = Desktop.Play(0);
		Desktop.Click(START, Y);
		List<Wheel> wheels = Wheels(game);
		for (int w = 0; w < wheels.size(); w++)
		{
			// Rotations of 7, 11, 15 steps and so on, four more per wheel, so the wheels stop at
			// different times.
			wheels.get(w).ResetPositions();
			wheels.get(w).StartRotation(7 + 4 * w);
		}
		// три обычных кадра, потом кадры по 0.3 с (больше символа за кадр)
		for (int f = 0; f < 100 && game.slot.NowRotate(); f++) Cuc.GetScreens().Update(f < 3 ? 1 / 60f : 0.3f);
		// Whole rows sit 55.2 apart from 0, so row 3 must be at 165.6 within 0.5, even after
		// frames that jumped more than a symbol.
		for (Wheel wheel : wheels)
			for (int row = 0; row < 5; row++) assertEquals(55.2f * row, Rows(wheel).get(row).y, 0.5f);
	}

	@Test
	public void PayingLineIsPaidWithTheNextSpin()
	{
		Game game = Desktop.Play(0);
		Desktop.Click(START, Y);
		Land(game, "12345", "11178", "23456"); // три '1' на линии 1: 100 на ставку
		Desktop.Run(1);
		assertFalse(game.slot.NowRotate());
		// The line win is not credited when the reels stop: credits stay at 999 until the next
		// spin.
		assertEquals(999, Money());
		Desktop.Click(START, Y);
		// The next spin adds the 100 won and takes its one-credit bet, giving 1098.
		assertEquals(999 + 100 - 1, Money());
	}

	@Test
	public void LinesAndBetButtons()
	{
		Game game = Desktop.Play(0);
		Desktop.Click(LINES_PLUS, Y);
		Desktop.Click(LINES_PLUS, Y);
		Desktop.Click(LINES_MINUS, Y);
		Desktop.Click(BET_PLUS, Y);
		// Lines go from 1 to 3 and back to 2, and the bet rises to 2 per line, so the spin costs 2
		// lines by 2 credits, 4.
		assertEquals(2, game.lines.LinesNum());
		Desktop.Click(START, Y);
		assertEquals(1000 - 2 * 2, Money());
	}

	@Test
	public void AutoModeSpinsUntilSwitchedOffOrOutOfCredits()
	{
		Game game = Desktop.Play(0);
		AutoButton auto = Desktop.Find(game, AutoButton.class);
		Desktop.Click(AUTO, Y);
		assertEquals(999, Money());
		Land(game, "12345", "23456", "34567");
		Desktop.Run(0.5f);
		RunUntilSpin(game); // следующий спин сам
		assertEquals(998, Money());
		Land(game, "12345", "23456", "34567");
		Desktop.Click(AUTO, Y);
		Desktop.Run(5);
		assertEquals(998, Money());
		Cuc.GetData().money.Set(1);
		Desktop.Click(AUTO, Y);
		Land(game, "12345", "23456", "34567");
		Desktop.Run(5); // кредиты кончились: автоигра и её кнопка выключены
		assertEquals(0, Money());
		assertFalse(auto.IsOn());
	}

	@Test
	public void ThreeScattersStartFreeSpinsThatResumeInTheGame()
	{
		Game game = Desktop.Play(0);
		Desktop.Click(LINES_PLUS, Y);
		Desktop.Click(BET_PLUS, Y); // 2 линии по 2
		Desktop.Click(AUTO, Y); // фриспины прерывают автоигру
		Land(game, "s1s2s", "23456", "34567"); // 3 скаттера: 5 на общую ставку и фриспины
		Desktop.Run(0.5f);
		assertEquals(10, Cuc.Prefs().GetLong("free-spins-vegetables", 0));
		assertFalse(Desktop.Find(game, AutoButton.class).IsOn());
		RunUntilSpin(game); // фриспин без ставки, выигрыш зачислен
		assertEquals(9, Cuc.Prefs().GetLong("free-spins-vegetables", 0));
		// 4 is paid for the first spin, plus 5 times its total bet of 4: 1000 - 4 + 20 = 1016.
		assertEquals(1000 - 4 + 5 * 4, Money());
		// в лобби и обратно: фриспины продолжаются с теми же линиями и ставкой
		Desktop.Lobby();
		long exp = Cuc.GetData().exp.Get();
		Desktop.Click(217, 181);
		Desktop.Click(90, 62);
		game = (Game) Desktop.Scene();
		assertEquals(8, Cuc.Prefs().GetLong("free-spins-vegetables", 0));
		assertEquals(2, game.lines.LinesNum());
		// The resumed free spin adds its total bet of 4 to experience, yet takes no credits.
		assertEquals(exp + 4, Cuc.GetData().exp.Get());
		assertEquals(1000 - 4 + 5 * 4, Money());
	}

	@Test
	public void BackToLobbyPaysTheWin()
	{
		Game game = Desktop.Play(0);
		Desktop.Click(START, Y);
		Land(game, "12345", "11178", "23456");
		Desktop.Run(1);
		Desktop.Click(BACK, Y);
		assertSame(Cuc.GetLobby(), Desktop.Scene());
		// Leaving for the lobby credits the pending 100, which would otherwise wait for the next
		// spin.
		assertEquals(999 + 100, Money());
	}
}
