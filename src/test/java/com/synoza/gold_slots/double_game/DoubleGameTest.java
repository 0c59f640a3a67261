package com.synoza.gold_slots.double_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.Desktop;
import com.synoza.gold_slots.games.Game;

import java.lang.reflect.Field;

import org.junit.Test;

// Игра на удвоение на десктопе: карты AirStories (x 102.5, 162, 221.5, 281; y 75), кнопки в точках экрана
public class DoubleGameTest
{
	/**
	 * Screen y of the card row, shared by all four card x points used below.
	 */
	private static final float CARD_Y = 100;
	private static Game game;

	// выигрыш 50 за спин, затем кнопка удвоения
	private static DoubleGameScene Double() throws ReflectiveOperationException
	{
		game = Desktop.Play(6);
		// Sets the prize directly, so the double scene opens with 50 without landing a winning
		// spin.
		Field prize = Game.class.getDeclaredField("totalPrize");
		prize.setAccessible(true);
		prize.set(game, 50L);
		game.GetGeneralPanel().ShowDoubleButton(true);
		Desktop.Click(58, 15);
		return (DoubleGameScene) Desktop.Scene();
	}

	// карта игрока (следующая за картой дилера в колоде) старше (1), равна (0) или младше (-1) карты дилера
	private static void Deal(int compare) throws ReflectiveOperationException
	{
		Field f = Stack.class.getDeclaredField("cards");
		f.setAccessible(true);
		int[] cards = (int[]) f.get(null);
		// Equal rank is the same index in the next suit, e.g. dealer 5 gives player 18. Older or
		// younger is the neighbouring index, e.g. dealer 17 with 1 gives 18.
		cards[1] = compare == 0 ? (cards[0] + 13) % 52 : cards[0] + compare; // у дилера не двойка и не туз
	}

	private static long Money()
	{
		return Cuc.GetData().money.Get();
	}

	@Test
	public void WinDoublesTieKeepsAndExitPays() throws Exception
	{
		DoubleGameScene scene = Double();
		long money = Money();
		Deal(1);
		Desktop.Click(112, CARD_Y); // выигрыш: 100
		// Waits longer than the 2 s pause, so the next round is dealt before the next Deal.
		Desktop.Run(3); // через 2 с следующий шаг
		Deal(0);
		Desktop.Click(171, CARD_Y); // ничья: 100
		Desktop.Run(3);
		assertSame(scene, Desktop.Scene());
		Desktop.Click(237, 10); // кнопка выхода: приз на счёт
		assertSame(game, Desktop.Scene());
		// The win doubles 50 to 100 and the tie keeps it. Credits change only on exit.
		assertEquals(money + 100, Money());
	}

	@Test
	public void LossReturnsToTheGameWithNothing() throws Exception
	{
		Double();
		long money = Money();
		Deal(-1);
		Desktop.Click(230, CARD_Y);
		Desktop.Run(3); // через 2 с назад в игру
		assertSame(game, Desktop.Scene());
		// A loss pays nothing, and the prize is not kept for the next spin either.
		assertEquals(money, Money());
		Desktop.Click(330, 15); // следующий спин: выигрыша больше нет, только ставка
		assertEquals(money - 1, Money());
	}
}
