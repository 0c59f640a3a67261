// Stand-in for libGDX 0.9's JOGL desktop backend, which no registry serves:
// the one constructor DesktopStarter calls, handed on to libGDX 1.10's LWJGL3 backend.
package com.badlogic.gdx.backends.jogl;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class JoglApplication
{
    /**
     * useGL20 is ignored; the JOGL backend used it.
     */
    public JoglApplication(ApplicationListener listener, String title, int width, int height, boolean useGL20)
    {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle(title);
        config.setWindowedMode(width, height);
        new Lwjgl3Application(listener, config);
    }
}
