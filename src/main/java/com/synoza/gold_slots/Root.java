/*
 * Drives a libGDX application: it owns the sprite batch and two orthographic cameras, runs loading
 * and startup from create, and each frame updates the initial screen, draws it through the
 * selected camera, then advances the global timer. A start flag gates this work; until Start sets
 * it, frames are cleared to black, touches are ignored and orientation changes only record a flag.
 * On resize it fits the origin camera to the window's aspect ratio, keeps the stretched camera at
 * the base size, and fills the static ratio of base units per window pixel. Touch coordinates pass
 * through the current camera before reaching the screen.
 */
package com.synoza.gold_slots;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.collision.Ray;
import com.synoza.items.InitialScreen;
import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.items.types.Size;
import com.synoza.system.Screenshot;

public class Root implements ApplicationListener, InputProcessor
{
	/**
	 * Window size in pixels, overwritten on every resize and shared through GetCurrentScreen.
	 */
	private static final Size CURRENT_SCREEN = new Size();

	/**
	 * Base-screen units per window pixel on each axis, recomputed by resize with base width and
	 * height swapped in portrait.
	 */
	public static Size ratio = new Size();

	private InitialScreen initialScreen;
	private SpriteBatch spriteBatch;

	private OrthographicCamera originCamera;
	private OrthographicCamera stretchedCamera;

	/**
	 * Camera used for drawing and touch picking; it stays null until SetCamera selects one.
	 */
	private OrthographicCamera currentCamera;

	private ResourceManager resources;

    private boolean isPortrait = false;
    private boolean start = false;

    private ItemCallback initCallback;

	public Root(InitialScreen initialScreen, ResourceManager resources, ItemCallback initCallback)
	{
		this.initialScreen = initialScreen;
		this.resources = resources;
        this.initCallback = initCallback;

		this.originCamera = new OrthographicCamera();
		this.stretchedCamera = new OrthographicCamera();
	}

	/**
	 * A Camera value other than ORIGIN or STRETCHED leaves the current choice unchanged.
	 */
	public void SetCamera(Camera camera)
	{
		switch(camera)
		{
			case ORIGIN: currentCamera = originCamera; break;
			case STRETCHED: currentCamera = stretchedCamera; break;
		}
	}
	
	@Override
	public void create()
    {
		spriteBatch = new SpriteBatch();
		Gdx.input.setInputProcessor(this);
        Load();
	}

    /**
     * Runs synchronously inside create: resources load and post-process, startup runs, and only
     * then is the splash screen removed.
     */
    private void Load()
    {
        Cuc.Resources().Load();
        Cuc.Resources().PostProcess();
        Start();
        Cuc.Preloader().RemoveSplashScreen();
    }

    /**
     * The flag is set first because UpdateLayout changes cameras only when start is true; the
     * callback receives 0, and blending is configured after it.
     */
    public synchronized void Start()
    {
        start = true;
        UpdateLayout();
        initCallback.Event(0);
        InitGraphics();
    }

	@Override
	public void dispose() {
		spriteBatch.dispose();
		Cuc.GetShapeRenderer().dispose();
	}

	@Override
	public void pause() {

	}

	@Override
	public void render()
    {
        float delta = Gdx.graphics.getDeltaTime();
        Update(delta);
        Render(delta);
        // The global timer advances after drawing, with the same frame delta.
        Cuc.GetGlobalTimer().Update(delta);
	}

	public static Size GetCurrentScreen()
	{
		return CURRENT_SCREEN;
	}

	private void Update(float dt)
	{
		if(start)
        {
            initialScreen.Update(dt);
        }
	}

	private void InitGraphics()
	{
		Gdx.gl.glEnable(GL20.GL_DITHER);

		spriteBatch.enableBlending();
		// Source colour is added unscaled, which suits textures with alpha premultiplied into
		// their colour.
		spriteBatch.setBlendFunction(GL20.GL_ONE, GL20.GL_ONE_MINUS_SRC_ALPHA);
	}

	private void Render(float dt)
	{
        if(start)
        {
            Gdx.gl.glClearColor(0.06f, 0.11f, 0.15f, 0);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

            currentCamera.update();
            spriteBatch.setProjectionMatrix(currentCamera.combined);


            spriteBatch.begin();
            initialScreen.Draw(spriteBatch);
            spriteBatch.end();
        }
        else
        {
            // Until Start runs, each frame is only cleared to black.
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        }
	}

	/**
	 * Returns the long side over the short side, so it is at least 1 and ignores orientation:
	 * 1920x1080 and 1080x1920 both give about 1.78.
	 */
	private float GetAspectRatio(int width, int height)
	{
		return width > height ? (float)width / height : (float)height / width;
	}
	
	@Override
	public void resize(int width, int height)
	{
        CURRENT_SCREEN.w = width;
        CURRENT_SCREEN.h = height;

		// Wide windows (ratio 1.5 or more) reshape the origin camera to the window; narrower ones,
		// such as 1024x768 at about 1.33, show exactly the base area.
		if(GetAspectRatio(width, height) >= 1.5)
			SetAspectRatioNormal(width, height);
		else
			SetAspectRatioSmall(width, height);

		if(width > height)
		{
			ratio.w = Params.BASE_SCREEN.w / width;
			ratio.h = Params.BASE_SCREEN.h / height;
            SetLandscape();
		}
        else
        {
            ratio.w = Params.BASE_SCREEN.h / width;
            ratio.h = Params.BASE_SCREEN.w / height;
            SetPortrait();
        }
	}

    /**
     * Reapplies the last recorded orientation; SetPortrait and SetLandscape set the flag even
     * before start but change the camera and screen only after it.
     */
    void UpdateLayout()
    {
        if(isPortrait)
            SetPortrait();
        else
            SetLandscape();
    }

    void SetPortrait()
    {
        isPortrait = true;
        if(start)
        {
            // Portrait swaps base width and height, so the stretched camera shows the whole base
            // area whatever the window shape.
            stretchedCamera.viewportWidth = Params.BASE_SCREEN.h;
            stretchedCamera.viewportHeight = Params.BASE_SCREEN.w;
            stretchedCamera.position.set(Params.BASE_SCREEN.h / 2f, Params.BASE_SCREEN.w / 2f, 0);
            initialScreen.SetPortrait();
        }
    }

    void SetLandscape()
    {
        isPortrait = false;
        if(start)
        {
            stretchedCamera.viewportWidth = Params.BASE_SCREEN.w;
            stretchedCamera.viewportHeight = Params.BASE_SCREEN.h;
            stretchedCamera.position.set(Params.BASE_SCREEN.w / 2f, Params.BASE_SCREEN.h / 2f, 0);
            initialScreen.SetLandscape();
        }
    }

	private void SetAspectRatioSmall(int width, int height)
	{
		if (width > height)
		{
			originCamera.viewportWidth = Params.BASE_SCREEN.w;
			originCamera.viewportHeight = Params.BASE_SCREEN.h;
			originCamera.position.set(Params.BASE_SCREEN.w / 2f, Params.BASE_SCREEN.h / 2f, 0);
		}
		else
		{
			originCamera.viewportWidth = Params.BASE_SCREEN.h;
			originCamera.viewportHeight = Params.BASE_SCREEN.w;
			originCamera.position.set(Params.BASE_SCREEN.h / 2f, Params.BASE_SCREEN.w / 2f, 0);
		}
	}

	private void SetAspectRatioNormal(int width, int height)
	{
		float ratio = (float)width / height;
		if (width > height)
		{
			// For 1920x1080 the ratio is about 1.78, so the view is BASE_SCREEN.h * 1.78 wide and
			// BASE_SCREEN.h high, centred on the base area so extra width shows on both sides.
			originCamera.viewportWidth = Params.BASE_SCREEN.h * ratio;
			originCamera.viewportHeight = Params.BASE_SCREEN.h;
			originCamera.position.set(Params.BASE_SCREEN.w / 2f, Params.BASE_SCREEN.h / 2f, 0);
		}
		else
		{
			originCamera.viewportWidth = Params.BASE_SCREEN.h;
			// In portrait the width is fixed and the height grows: 1080x1920 gives ratio 0.5625,
			// so the height is BASE_SCREEN.h / 0.5625.
			originCamera.viewportHeight = Params.BASE_SCREEN.h / ratio;
			originCamera.position.set(Params.BASE_SCREEN.h / 2f, Params.BASE_SCREEN.w / 2f, 0);
		}
	}
	
	@Override
	public boolean keyDown(int keycode)
    {
		return false;
	}

	@Override
	public boolean keyTyped(char character)
    {
        // Space steps back in the screen stack and 's' saves a screenshot; returning false reports
        // the key as not handled.
        if(character == ' ')
        {
            Cuc.GetScreens().Back();
        }
        if(character == 's')
        {
            Screenshot.SaveScreenshot();
        }
		return false;
	}

	@Override
	public boolean keyUp(int keycode)
    {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY)
    {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button)
    {
        if(start)
        {
            // The pick ray's origin is the touch point in the current camera's world coordinates.
            Ray ray = currentCamera.getPickRay(screenX, screenY);
            initialScreen.ProcessDown(ray.origin.x, ray.origin.y);
        }

		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer)
    {
        if(start)
        {
            Ray ray = currentCamera.getPickRay(screenX, screenY);
            initialScreen.ProcessMove(ray.origin.x, ray.origin.y);
        }


        return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY)
    {
		return false;
	}

	/**
	 * synchronized shares the object's lock with Start, so a release cannot interleave with
	 * startup.
	 */
	@Override
	public synchronized boolean touchUp(int screenX, int screenY, int pointer, int button)
    {
        if(start)
        {
            initialScreen.ProcessUp();
        }
        return false;
	}

	@Override
	public void resume()
	{
        if(start)
        {
            initialScreen.Resume();
        }
	}
}
