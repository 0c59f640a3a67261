/*
 * Reads back the whole back buffer, makes every pixel opaque, copies the bytes into an RGBA8888
 * Pixmap and writes them out. The file name carries the current time in milliseconds.
 */
package com.synoza.system;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.ScreenUtils;

// отладочный снимок текущего кадра в PNG в рабочей папке
public class Screenshot
{
	public static void SaveScreenshot()
	{
		int w = Gdx.graphics.getBackBufferWidth();
		int h = Gdx.graphics.getBackBufferHeight();
		// The true flag flips the rows so the image is not stored upside down. The array holds 4
		// bytes per pixel, so a 100 by 50 buffer gives 20000 bytes with alpha at indices 3, 7, 11
		// and so on.
		byte[] pixels = ScreenUtils.getFrameBufferPixels(0, 0, w, h, true);
		for (int i = 3; i < pixels.length; i += 4) pixels[i] = (byte) 255; // на экране кадр непрозрачный

		Pixmap pixmap = new Pixmap(w, h, Pixmap.Format.RGBA8888);
		// pixels.length matches the Pixmap's byte size exactly because both use the same width,
		// height and 4-byte format.
		BufferUtils.copy(pixels, 0, pixmap.getPixels(), pixels.length);
		PixmapIO.writePNG(Gdx.files.local("screenshot-" + System.currentTimeMillis() + ".png"), pixmap);
		// The Pixmap holds native memory that only dispose frees.
		pixmap.dispose();
	}
}
