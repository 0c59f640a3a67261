/*
 * Starts the activity under Robolectric and checks that it installs the Android implementation
 * behind each Cuc service. It also checks that preferences live in the shared preferences file
 * other components read, that the notification service starts, and that the splash is removed by
 * the preloader. A second test checks how Strings handles a full locale tag.
 */
package com.synoza.golden_lucky_slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import com.synoza.gold_slots.Cuc;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GoldenLuckySlotsActivityTest
{
	@Test
	public void StartsWithAndroidClassesServiceAndSplash()
	{
		GoldenLuckySlotsActivity activity = Robolectric.buildActivity(GoldenLuckySlotsActivity.class).setup().get();

		assertTrue(Cuc.Preloader() instanceof AndroidPreloader);
		assertTrue(Cuc.FileLoader() instanceof AndroidFileLoader);
		assertTrue(Cuc.Prefs() instanceof AndroidPreferences);
		assertTrue(Cuc.Dialogs() instanceof AndroidDialogs);
		assertTrue(Cuc.DailyBonus() instanceof AndroidDailyBonus);
		assertTrue(Cuc.Market() instanceof AndroidMarket);
		assertTrue(Cuc.Share() instanceof AndroidShare);
		assertTrue(Cuc.GetCucBanner() instanceof AndroidCucBanner);

		// the file that News and NotifAlarmReceiver read
		Cuc.Prefs().PutLong("bonus-time", 42L);
		// Written through Cuc.Prefs and read straight from SharedPreferences, so both name the
		// same file.
		assertEquals(42L, activity.getSharedPreferences("golden_lucky_slots", Context.MODE_PRIVATE).getLong("bonus-time", 0L));

		// The first service the activity started must be NotifService.
		assertEquals(NotifService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());

		Dialog splash = ShadowDialog.getLatestDialog();
		assertTrue(splash.isShowing());
		Cuc.Preloader().RemoveSplashScreen();
		// The main looper is drained so that work posted by RemoveSplashScreen has run before the
		// dialog is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(splash.isShowing());
	}

	// язык устройства выбирает строки (и новости); у полного тега берётся язык
	@Test
	public void LanguageOfAFullLocaleTag()
	{
		assertEquals("fr", Strings.CheckLanguageSupport("fr-FR"));
		// pt-BR yields en, the fallback for a language that is not supported.
		assertEquals("en", Strings.CheckLanguageSupport("pt-BR"));
	}
}
