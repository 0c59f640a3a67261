/*
 * Opens the pay table from a game, walks its nine pages with the arrows, and checks the page label
 * and page class as they wrap both ways. Leaving returns to the same game object. A second test
 * builds a tabbed pager to check which page it shows first.
 */
package com.synoza.gold_slots.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.Desktop;
import com.synoza.gold_slots.games.Game;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Pager;
import com.synoza.items.PagerWithTabs;
import com.synoza.items.Tab;

import java.lang.reflect.Field;

import org.junit.Test;

// Помощь на десктопе: кнопка таблицы выплат в игре, стрелки и выход в точках экрана
public class HelpTest
{
	private static final float ARROW_Y = 105, NEXT_X = 335, PREV_X = 35;

	// строка внизу "n / 9"
	private static String Pages(Help help) throws ReflectiveOperationException
	{
		Field value = CenteredText.class.getDeclaredField("value");
		value.setAccessible(true);
		// Reads the private text of the CenteredText that Desktop.Find returns from the help
		// scene.
		return (String) value.get(Desktop.Find(help, CenteredText.class));
	}

	@Test
	public void PaytableShowsNinePagesThatWrapAndExitGoesBack() throws Exception
	{
		Game game = Desktop.Play(0);
		Desktop.Click(135, 225); // кнопка таблицы выплат
		Help help = (Help) Desktop.Scene();
		Pager pager = Desktop.Find(help, Pager.class);
		// At most nine presses reach the last page from wherever the pager opened; if the label
		// never reads 9 / 9, the class check below fails.
		for (int i = 0; i < 9 && !Pages(help).equals("9 / 9"); i++) Desktop.Click(NEXT_X, ARROW_Y);
		assertTrue(pager.GetCurrentPage() instanceof Page_08); // линии, последняя
		Desktop.Click(NEXT_X, ARROW_Y); // с последней на первую
		assertEquals("1 / 9", Pages(help));
		assertTrue(pager.GetCurrentPage() instanceof Page_01);
		Desktop.Click(PREV_X, ARROW_Y); // с первой на последнюю
		assertEquals("9 / 9", Pages(help));
		Desktop.Click(PREV_X, ARROW_Y);
		assertEquals("8 / 9", Pages(help));
		assertTrue(pager.GetCurrentPage() instanceof Page_07);
		Desktop.Click(237, 10); // выход
		assertSame(game, Desktop.Scene());
	}

	@Test
	public void TabbedPagerShowsTheFirstPageOnceItIsAdded()
	{
		PagerWithTabs tabbed = new PagerWithTabs(new Tab[] {new Tab(new Sprite(), new Sprite()), new Tab(new Sprite(), new Sprite())});
		ItemsContainer first = new ItemsContainer();
		tabbed.pager.AddPage(first); // страницы добавляют после вкладок
		tabbed.pager.AddPage(new ItemsContainer());
		// The page added first is current, even though the tabs were built before any page
		// existed.
		assertSame(first, tabbed.pager.GetCurrentPage());
	}
}
