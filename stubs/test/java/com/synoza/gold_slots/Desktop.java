// Stand-in for the desktop's GPU and window in the tests: headless libGDX, every GL call answered by a proxy
// (shaders and textures "build"), and a Graphics with a fixed frame time of 1/60 s and a small back buffer.
package com.synoza.gold_slots;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.lobby.GameIconsList;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;
import com.synoza.resource.Apps;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayDeque;
import java.util.Iterator;

// Тесты: десктопная игра, как её собирает DesktopStarter, без окна (headless libGDX, GL без видеокарты)
public class Desktop
{
	public static Root root;

	// один раз на все тесты: ресурсы, лобби, экраны, как при запуске
	public static Root Start()
	{
		if (root == null)
		{
			new HeadlessApplication(new ApplicationAdapter() {});
			// кадр ровно 1/60 с, задний буфер 36x24
			Gdx.graphics = new MockGraphics() {
				@Override public float getDeltaTime() { return 1 / 60f; }
				@Override public int getBackBufferWidth() { return 36; }
				@Override public int getBackBufferHeight() { return 24; }
			};
			// шейдеры и текстуры «собираются»: на запросы состояния GL отвечает 1
			Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, (proxy, m, args) -> {
				// Every generated texture, buffer or shader gets handle 1, unlike a real GL, which
				// gives each a new name.
				if (args != null) for (Object a : args) if (a instanceof IntBuffer) ((IntBuffer) a).put(0, 1);
				Class<?> r = m.getReturnType();
				return r == int.class ? 1 : r == boolean.class ? false : r == float.class ? 0f : r == String.class ? "" : null;
			});
			root = DesktopStarter.CreateRoot();
			root.create();
			root.resize(1280, 800);
		}
		return root;
	}

	// прошло seconds секунд: кадры по 1/60 с, как их рисует приложение
	public static void Run(float seconds)
	{
		for (float t = 0; t < seconds; t += 1 / 60f) root.render();
	}

	// нажатие в точке виртуального экрана 360x240
	public static void Click(float x, float y)
	{
		Cuc.GetScreens().ProcessDown(x, y);
		Cuc.GetScreens().ProcessUp();
	}

	// текущие сцена и окно Screens
	public static Object Scene() { return Get("currentScene"); }
	public static Object Window() { return Get("currentWindow"); }

	private static Object Get(String field)
	{
		try
		{
			Field f = Screens.class.getDeclaredField(field);
			f.setAccessible(true);
			return f.get(Cuc.GetScreens());
		}
		catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
	}

	// первый элемент такого класса в дереве элементов (обход в ширину)
	public static <T> T Find(Item root, Class<T> type)
	{
		ArrayDeque<Item> queue = new ArrayDeque<Item>();
		queue.add(root);
		while (!queue.isEmpty())
		{
			Item item = queue.poll();
			if (type.isInstance(item)) return type.cast(item);
			if (item instanceof ItemsContainer)
				for (Iterator<Item> it = ((ItemsContainer) item).GetItems(); it.hasNext();) queue.add(it.next());
		}
		return null;
	}

	// назад в лобби, как пробелом: закрыть окна и сцены над ним
	public static void Lobby()
	{
		for (int i = 0; i < 20 && (Scene() != Cuc.GetLobby() || Window() != null); i++)
			Cuc.GetScreens().Back(true);
	}

	// из лобби запустить игру idx, как игрок: её страница, значок и play (уровень открывает все игры, фриспинов нет)
	public static Game Play(int idx)
	{
		Start();
		Lobby();
		Cuc.GetData().money.Set(1000);
		Cuc.GetData().exp.Set(1000000);
		Cuc.Prefs().PutLong("free-spins-" + Apps.appList[idx].Id(), 0);
		Click(344, 202); // на первую страницу
		Click(344, 202);
		for (int i = 0; i < idx / GameIconsList.ICONS_IN_PAGE; i++) Click(344, 29);
		Click(217 + 70 * (idx % GameIconsList.ICONS_IN_PAGE % 2), 181 - 66.5f * (idx % GameIconsList.ICONS_IN_PAGE / 2));
		Click(90, 62);
		return (Game) Scene();
	}
}
