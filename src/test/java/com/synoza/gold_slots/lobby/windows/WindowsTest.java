package com.synoza.gold_slots.lobby.windows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.Desktop;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.Slot;
import com.synoza.gold_slots.games.Wheel;
import com.synoza.items.Item;

import java.lang.reflect.Field;
import java.util.Iterator;

import org.junit.Test;

// Окна на десктопе: каждое открывается своим поводом и закрывается крестиком (286, 177) или пробелом (Back)
public class WindowsTest
{
	private static final float CLOSE_X = 292, CLOSE_Y = 183, START_X = 330, BUTTONS_Y = 15;

	// текст окна из его поля CenteredText
	private static String Text(Object window, String field) throws ReflectiveOperationException
	{
		Field f = window.getClass().getDeclaredField(field);
		f.setAccessible(true);
		Object text = f.get(window);
		Field value = text.getClass().getDeclaredField("value");
		value.setAccessible(true);
		return (String) value.get(text);
	}

	private static long Money()
	{
		return Cuc.GetData().money.Get();
	}

	@Test
	public void NewLevelWindowAfterTheSpinThatRaisesTheLevel() throws Exception
	{
		Desktop.Play(0);
		// 249 is one short of level 2, so this spin raises the level.
		Cuc.GetData().exp.Set(249); // уровень 1, до второго 1 опыта
		Desktop.Click(START_X, BUTTONS_Y); // ставка 1: опыт 250
		Object window = Desktop.Window();
		assertSame(NewLevelWindow.class, window.getClass());
		assertEquals("You have reached level 2!\nBonus: 200 credits", Text(window, "info"));
		// The 200 bonus is credited when the window opens.
		assertEquals(1000 - 1 + 200, Money());
		// Start under the open window takes no bet.
		Desktop.Click(START_X, BUTTONS_Y); // окно закрывает игру от нажатий
		assertEquals(1199, Money());
		Desktop.Click(CLOSE_X, CLOSE_Y);
		assertNull(Desktop.Window());
	}

	@Test
	public void ShareWindowFromTheTellButtonShownOnceAndClosedByBack() throws Exception
	{
		Desktop.Start();
		Desktop.Lobby();
		Desktop.Click(150, 222); // кнопка tell в лобби
		ShareWindow window = (ShareWindow) Desktop.Window();
		assertEquals("Tell your friends\nabout Golden Lucky Slots!", Text(window, "text"));
		// Called while the window is open, it changes the text of the same window.
		window.Share_5(); // пока открыто, повод от следующего спина (Game.FinishRotation)
		assertEquals("5 of a kind!\nJoin me in Golden Lucky Slots!", Text(window, "text"));
		Cuc.GetScreens().Back(); // пробел
		assertNull(Desktop.Window());
	}

	@Test
	public void RateWindowAfterAGameThatRaisedTheCredits()
	{
		Desktop.Play(0);
		Cuc.Prefs().PutLong("show-rate-window", 1);
		// Leaving the game with more credits than on entry is what opens the window.
		Cuc.GetData().money.Add(100); // выигрыш в игре
		Desktop.Click(20, BUTTONS_Y); // назад в лобби
		Object window = Desktop.Window();
		assertSame(RateWindow.class, window.getClass());
		Desktop.Click(170, 75); // кнопка rate
		// The rate button writes 0 but leaves the window open.
		assertEquals(0, Cuc.Prefs().GetLong("show-rate-window", 1));
		assertSame(window, Desktop.Window()); // открыто до закрытия
		Desktop.Click(CLOSE_X, CLOSE_Y);
		assertNull(Desktop.Window());
	}

	@Test
	public void FreeSpinsInfoWindowWhenTheLastFreeSpinWins() throws Exception
	{
		Desktop.Play(0); // Vegetables: выигрыши фриспинов x2
		Cuc.Prefs().PutLong("free-spins-vegetables", 1);
		Desktop.Lobby();
		Desktop.Click(90, 62); // снова play: игра продолжает сохранённый фриспин
		// барабаны этого спина: три '8' (3 на ставку 1) в каждом ряду
		Field reel = Wheel.class.getDeclaredField("symbols");
		reel.setAccessible(true);
		Iterator<Item> wheels = Desktop.Find((Game) Desktop.Scene(), Slot.class).GetItems();
		// All 28 positions are set, so every shown row is three '8' whatever the stop. The line
		// pays 3 × 2 = 6 on a free spin.
		for (int w = 0; w < Slot.WHEELS_NUM; w++) reel.set(wheels.next(), (w < 3 ? "8" : "1").repeat(28));
		Desktop.Run(5);
		Object window = Desktop.Window();
		assertSame(FreeSpinsInfoWindow.class, window.getClass());
		assertEquals("1 free spins x 2\nWin: 6", Text(window, "totalPrize"));
		// The free spin took no bet.
		assertEquals(1000 + 6, Money());
		Cuc.GetScreens().Back();
		assertNull(Desktop.Window());
	}
}
