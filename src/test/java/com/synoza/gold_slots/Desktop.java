package com.synoza.gold_slots;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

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
			// шейдеры и текстуры «собираются»: на запросы состояния GL отвечает 1
			Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, (proxy, m, args) -> {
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

	// прошло seconds секунд: обновление и отрисовка кадрами по 1/60
	public static void Run(float seconds)
	{
		for (float t = 0; t < seconds; t += 1 / 60f)
		{
			Cuc.GetScreens().Update(1 / 60f);
			root.render();
		}
	}

	// нажатие в точке виртуального экрана 360x240
	public static void Click(float x, float y)
	{
		Cuc.GetScreens().ProcessDown(x, y);
		Cuc.GetScreens().ProcessUp();
	}
}
