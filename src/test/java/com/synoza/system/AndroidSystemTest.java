/*
 * Runs the Android build of the game under Robolectric: each test starts the main activity, calls
 * Cuc's market, dialog, prefs or loader entry points, and checks the dialogs, started intents and
 * stored values that follow. Work posted to the main looper runs only when Idle drains it, so a
 * step that should show or hide something is followed by Idle before it is checked. Billing
 * answers come from IabHelper, whose owned skus are set by recordPurchase and removed when
 * consumed.
 */
package com.synoza.system;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import com.synoza.billing.IabHelper;
import com.synoza.gold_slots.Cuc;
import com.synoza.golden_lucky_slots.GoldenLuckySlotsActivity;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;
import com.synoza.share.FacebookShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

// Тесты: задачи Android-версии через то, что подключила активность: покупка кредитов, «поделиться»,
// диалоги, ссылки на маркет, настройки, загрузчик игр
@RunWith(RobolectricTestRunner.class)
public class AndroidSystemTest
{
	@Test
	public void BuyingCreditsIsUnpaidUnlessPurchasedAndOwnedIsConsumedAtStart()
	{
		Start();
		((AndroidMarket) Cuc.Market()).SetProductsName(); // as the start callback does
		Cuc.GetData().money.Set(1000);

		AlertDialog packs = BuyButton();
		assertEquals("Buy credits", shadowOf(packs).getTitle().toString());
		assertArrayEquals(new CharSequence[] {"1000 credits", "5000 credits", "15000 credits", "50000 credits"}, shadowOf(packs).getItems());
		// No purchase was recorded, so launchPurchaseFlow answers BILLING_UNAVAILABLE: the shown
		// message starts with "Error" and the balance stays at 1000.
		assertEquals("Error", Pick(packs, 0).split(":")[0]);
		assertEquals(1000, Cuc.GetData().money.Get());

		// recordPurchase keeps the sku owned until it is consumed, so picking pack 1 succeeds:
		// 1000 + 5000 = 6000.
		IabHelper.recordPurchase("credits_5000");
		assertEquals("You have bought 5000 credits", Pick(BuyButton(), 1));
		assertEquals(6000, Cuc.GetData().money.Get());

		// A fresh activity starts with credits_15000 still owned. Start-up credits it once, giving
		// 6000 + 15000 = 21000. The second check finds the sku already removed, so nothing is
		// added twice. The total also shows the 5000 pack was not credited again.
		IabHelper.recordPurchase("credits_15000");
		Start();
		Cuc.Market().CheckAndConsumeProducts(); // the lobby's start-up
		Idle();
		Cuc.Market().CheckAndConsumeProducts();
		Idle();
		assertEquals(21000, Cuc.GetData().money.Get());
	}

	@Test
	public void ShareToFacebookOrOtherApps()
	{
		GoldenLuckySlotsActivity activity = Start();

		AlertDialog list = ShareList();
		shadowOf(list).clickOnItem(0);
		Intent facebook = shadowOf(activity).getNextStartedActivity();
		// Robolectric only records started intents, so the Facebook activity is built by hand from
		// the recorded intent.
		FacebookShareActivity share = Robolectric.buildActivity(FacebookShareActivity.class, facebook).setup().get();
		assertTrue(share.isFinishing()); // signed in, the feed posted, back to the game

		shadowOf(ShareList()).clickOnItem(1);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("I got level 5! https://play.google.com/store/apps/details?id=com.synoza.golden_lucky_slots", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void DialogsOkYesNoAndProgress()
	{
		Start();
		Cuc.Dialogs().ShowOkDialog("Not enough credits");
		Idle();
		AlertDialog ok = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(ok.isShowing());
		assertEquals("Not enough credits", shadowOf(ok).getMessage().toString());

		final String[] answer = {""};
		// Positive, then negative, each on its own dialog. The result "yesno" shows that each
		// button ran only its own callback, in that order.
		for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE})
		{
			Cuc.Dialogs().ShowYesNoDialog("Exit?", new ItemCallback() {
				public void Event(long p) { answer[0] += "yes"; }
			}, new ItemCallback() {
				public void Event(long p) { answer[0] += "no"; }
			});
			Idle();
			ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
			Idle();
		}
		assertEquals("yesno", answer[0]);

		Cuc.Dialogs().ShowProgressDialog("Please wait", true, false);
		Idle();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress instanceof ProgressDialog && progress.isShowing());
		Cuc.Dialogs().HideProgressDialog();
		Idle();
		assertFalse(progress.isShowing());
	}

	@Test
	public void MarketLinks()
	{
		GoldenLuckySlotsActivity activity = Start();
		Cuc.Market().GoToAppPage(); // the rate window's button
		Intent app = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, app.getAction());
		assertEquals("market://details?id=com.synoza.golden_lucky_slots", app.getDataString());
	}

	@Test
	public void MoneyAndLevelKeptForTheNextStart()
	{
		// Kept as a controller so this first activity can be paused, stopped and destroyed before
		// the second start. If nothing had been saved, GetLong would return the defaults 1000 and
		// 0 instead.
		ActivityController<GoldenLuckySlotsActivity> first = Robolectric.buildActivity(GoldenLuckySlotsActivity.class).setup();
		Cuc.GetData().money.Set(4321);
		Cuc.GetData().exp.Set(777);
		first.pause().stop().destroy();

		Start();
		assertEquals(4321, Cuc.Prefs().GetLong("money-value", 1000));
		assertEquals(777, Cuc.Prefs().GetLong("exp-value", 0));
	}

	@Test
	public void GameLoaderLoadsUnderItsSpinner() throws Exception
	{
		Start();
		final boolean[] loaded = {false};
		// LoadInBackground is called off the main thread. join waits for that thread, then Idle
		// drains the main looper, so both the callback and the spinner's hiding have happened
		// before the checks.
		Thread gl = new Thread(() -> Cuc.LoadInBackground(new ItemCallback() { // as the lobby does, from the GL thread
			public void Event(long p) { loaded[0] = true; }
		}));
		gl.start();
		gl.join();
		Idle();
		assertTrue(loaded[0]);
		Dialog spinner = ShadowDialog.getLatestDialog();
		assertTrue(spinner instanceof ProgressDialog);
		assertFalse(spinner.isShowing());
	}

	private static GoldenLuckySlotsActivity Start()
	{
		// The language is set after setup, so the titles and texts the tests compare are English.
		GoldenLuckySlotsActivity activity = Robolectric.buildActivity(GoldenLuckySlotsActivity.class).setup().get();
		Strings.SetLanguage("en"); // as the start callback does
		return activity;
	}

	private static void Idle()
	{
		// Runs the tasks queued on the main looper now, so posted dialog work is finished before a
		// test reads it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static AlertDialog BuyButton()
	{
		Cuc.Market().ShowProductsList();
		Idle();
		// Takes the latest alert dialog as the one just shown, so nothing else may open a dialog
		// between the call and this read.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	// picks a pack: the message that billing's answer shows
	private static String Pick(AlertDialog packs, int item)
	{
		shadowOf(packs).clickOnItem(item);
		Idle();
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private static AlertDialog ShareList()
	{
		Cuc.Dialogs().ShowShareList("I got\nlevel 5!", "http://example.invalid/level.png");
		Idle();
		AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
		// Checked on each call because both share tests click by index: Facebook is 0 and
		// "Other..." is 1.
		assertArrayEquals(new CharSequence[] {"Facebook", "Other..."}, shadowOf(list).getItems());
		return list;
	}
}
