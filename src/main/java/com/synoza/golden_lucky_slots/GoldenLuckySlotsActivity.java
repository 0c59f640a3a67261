/*
 * Starts the Android app. It builds the shared resources and the lobby scene, starts billing,
 * registers every platform service with Cuc and hands the Root to libGDX. The shape renderer, the
 * language, the product names and lobby.Init are set up in a callback given to Root rather than in
 * onCreate. A full-screen splash dialog appears during onCreate and stays up until its Remove is
 * called. Activity results go to the billing helper first, and onDestroy disposes of it.
 */
package com.synoza.golden_lucky_slots;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.synoza.billing.IabHelper;
import com.synoza.billing.IabResult;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.Params;
import com.synoza.gold_slots.Resources;
import com.synoza.gold_slots.Root;
import com.synoza.gold_slots.Screens;
import com.synoza.gold_slots.lobby.Lobby;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.notif.NotifService;
import com.synoza.resource.strings.Strings;
import com.synoza.system.AndroidCucBanner;
import com.synoza.system.AndroidDailyBonus;
import com.synoza.system.AndroidDialogs;
import com.synoza.system.AndroidFileLoader;
import com.synoza.system.AndroidGameLoader;
import com.synoza.system.AndroidMarket;
import com.synoza.system.AndroidPreferences;
import com.synoza.system.AndroidPreloader;
import com.synoza.system.AndroidShare;
import com.synoza.system.DesktopChartboost;
import com.synoza.system.DesktopGlobalTimer;
import com.synoza.system.PrefsMenuDummy;

public class GoldenLuckySlotsActivity extends AndroidApplication
{
	private static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";

	/**
	 * Public, and created before initialize, so it exists before the game starts loading.
	 */
	public SplashScreen splashScreen;
	private IabHelper iabHelper;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Declared final because the Root callback captures it. The same checked language feeds
		// both Resources here and Strings.SetLanguage later.
		final String lang = Strings.CheckLanguageSupport(getResources().getConfiguration().locale.getLanguage());
		//resources
		Resources resources = new Resources(Params.BASE_SCREEN.w, Params.BASE_SCREEN.h, Params.RES_SIZE.w, Params.RES_SIZE.h, lang);
		Cuc.SetResources(resources);
		//lobby
		final Lobby lobby = new Lobby();
		// screens
		Screens screens = new Screens();
		screens.AddScene(lobby);
		//billing, ready before the lobby asks it for purchases
		iabHelper = new IabHelper(this, BASE64_PUBLIC_KEY);
		// A failed setup is only logged, and startup continues either way.
		iabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener()
		{
			@Override
			public void onIabSetupFinished(IabResult result)
			{
				if (result.isFailure()) Log.i("DEBUG", "Billing setup: " + result);
			}
		});
		// The Root callback captures this market to set product names, and it is also registered
		// with Cuc below.
		final AndroidMarket market = new AndroidMarket(this, iabHelper, new Products());
		//root
		Root root = new Root(screens, resources, new ItemCallback()
		{
			// Sets the language before the product names and lobby.Init run.
			public void Event(long pos)
			{
				Cuc.SetShapeRenderer(new ShapeRenderer());
				Strings.SetLanguage(lang);
				market.SetProductsName();
				lobby.Init();
			}
		});
		//cuc
		Cuc.SetPreloader(new AndroidPreloader(this));
		// Every Cuc service is set before initialize hands root to libGDX.
		Cuc.SetRoot(root);
		Cuc.ChangeCamera(Camera.STRETCHED);
		Cuc.SetFileLoader(new AndroidFileLoader(this));
		Cuc.SetPreferences(new AndroidPreferences(getSharedPreferences(Params.SHARED_PREFS_NAME, Context.MODE_PRIVATE)));
		Cuc.SetDialogs(new AndroidDialogs(this));
		Cuc.SetGameLoader(new AndroidGameLoader(this));
		Cuc.SetScreens(screens);
		Cuc.SetDailyBonus(new AndroidDailyBonus(this));
		Cuc.SetPrefsMenu(new PrefsMenuDummy());
		Cuc.SetMarket(market);
		Cuc.SetShare(new AndroidShare(this));
		Cuc.SetChartboost(new DesktopChartboost());
		Cuc.SetGlobalTimer(new DesktopGlobalTimer());
		Cuc.SetCucBanner(new AndroidCucBanner(this));
		//app
		splashScreen = new SplashScreen(this);
		// The splash dialog is already showing when initialize starts the game.
		initialize(root, new AndroidApplicationConfiguration());
		//bonus reminder
		startService(new Intent(this, NotifService.class));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only results that IabHelper does not handle fall through to the default handling.
		if (!iabHelper.handleActivityResult(requestCode, resultCode, data))
		{
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Releases the billing helper when the activity is destroyed.
		iabHelper.dispose();
	}
}
