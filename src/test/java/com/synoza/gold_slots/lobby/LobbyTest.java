/*
 * Drives the lobby on the desktop harness: paging through the game icons, starting games by
 * select-and-play or by double click, refusing a game locked to a higher level, the sound, buy and
 * daily bonus buttons, and the screenshot key. SetUp resets credits and experience and returns to
 * the first icon page before every test, so each test starts from the same state.
 */
package com.synoza.gold_slots.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.Desktop;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.lobby.panels.BonusPanel;
import com.synoza.gold_slots.lobby.panels.BonusTimer;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.Item;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;

// Лобби на десктопе: нажатия в точках виртуального экрана 360x240
public class LobbyTest
{
	private static final float PREV_X = 344, PREV_Y = 202, NEXT_Y = 29, PLAY_X = 90, PLAY_Y = 62;

	@Before
	public void SetUp()
	{
		Desktop.Start();
		Desktop.Lobby();
		Cuc.GetData().money.Set(1000);
		Cuc.GetData().exp.Set(0);
		// Two presses on the previous arrow reach the first page from any of the three pages of 13
		// icons, six to a page.
		Desktop.Click(PREV_X, PREV_Y);
		Desktop.Click(PREV_X, PREV_Y);
	}

	// видимые значки лобби по порядку
	private static String Page()
	{
		StringBuilder page = new StringBuilder();
		int i = 0;
		// Appends the index of each visible icon, so the first page reads "0 1 2 3 4 5".
		for (Iterator<Item> it = Desktop.Find(Cuc.GetLobby(), GameIconsList.class).GetItems(); it.hasNext(); i++)
			if (it.next().visible) page.append(i).append(' ');
		return page.toString().trim();
	}

	@Test
	public void StartsAndPagesItsGames()
	{
		assertSame(Cuc.GetLobby(), Desktop.Scene());
		assertEquals("0 1 2 3 4 5", Page());
		Desktop.Click(PREV_X, NEXT_Y);
		assertEquals("6 7 8 9 10 11", Page());
		Desktop.Click(PREV_X, NEXT_Y);
		assertEquals("12", Page());
		Desktop.Click(PREV_X, NEXT_Y); // последняя страница: стрелка выключена
		assertEquals("12", Page());
		Desktop.Click(PREV_X, PREV_Y);
		assertEquals("6 7 8 9 10 11", Page());
	}

	@Test
	public void SelectsAndStartsAGame()
	{
		Desktop.Click(217, 181);
		Desktop.Click(PLAY_X, PLAY_Y);
		assertEquals("vegetables", ((Game) Desktop.Scene()).GetAppId());
		Desktop.Lobby();
		Desktop.Click(217, 181); // двойной щелчок по значку
		Desktop.Click(217, 181);
		assertEquals("vegetables", ((Game) Desktop.Scene()).GetAppId());
	}

	@Test
	public void RefusesALockedGame()
	{
		Desktop.Click(287, 181); // fruits с уровня 2
		Desktop.Click(PLAY_X, PLAY_Y);
		Desktop.Click(PLAY_X, 150); // большой значок
		Desktop.Click(287, 181);
		assertSame(Cuc.GetLobby(), Desktop.Scene());
		// 250 experience reaches level 2, which unlocks fruits.
		Cuc.GetData().exp.Set(250);
		Desktop.Click(PLAY_X, 150);
		assertEquals("fruits", ((Game) Desktop.Scene()).GetAppId());
	}

	@Test
	public void SoundToggle()
	{
		Desktop.Click(15, 59);
		assertFalse(Cuc.Resources().IsSoundOn());
		// The fallback passed to GetLong is the opposite of the expected value, so the check
		// passes only if the key was written.
		assertEquals(0, Cuc.Prefs().GetLong("sound-on", 1));
		Desktop.Click(15, 59);
		assertTrue(Cuc.Resources().IsSoundOn());
		assertEquals(1, Cuc.Prefs().GetLong("sound-on", 0));
	}

	@Test
	public void BuyButtonAddsCredits()
	{
		Desktop.Click(336, 226);
		// The 1000 set in SetUp plus the 1000 the button adds.
		assertEquals(2000, Cuc.GetData().money.Get());
	}

	@Test
	public void DailyBonusTimerCountsDownToTheGetButton()
	{
		BonusPanel panel = Desktop.Find(Cuc.GetLobby(), BonusPanel.class);
		ClickableItem get = Desktop.Find(panel, ClickableItem.class);
		BonusTimer timer = Desktop.Find(panel, BonusTimer.class);
		Desktop.Click(125, 18);
		assertFalse(get.visible);
		assertTrue(timer.visible);
		assertTrue(Desktop.Find(timer, CenteredText.class).GetWidth() > 0); // 00:00:10 сразу
		// Eleven seconds outlast the ten-second countdown, after which the get button is back.
		Desktop.Run(11);
		assertTrue(get.visible);
		assertFalse(timer.visible);
	}

	@Test
	public void SKeySavesAScreenshot() throws IOException
	{
		Desktop.root.keyTyped('s');
		File[] shots = new File(".").listFiles((dir, name) -> name.startsWith("screenshot-") && name.endsWith(".png"));
		// Exactly one screenshot file must exist in the working directory, so a file left from an
		// earlier run fails the test.
		assertEquals(1, shots.length);
		BufferedImage png = ImageIO.read(shots[0]);
		// Deleted before the size checks, so a failing check does not leave the file behind.
		shots[0].delete();
		assertEquals(Gdx.graphics.getBackBufferWidth(), png.getWidth());
		assertEquals(Gdx.graphics.getBackBufferHeight(), png.getHeight());
	}
}
