/*
 * Runs the activity's daily bonus flow against a local BonusServer and a shadowed Google
 * authenticator. The first request pays 500 credits, stores the bonus time, starts a one-day lobby
 * timer and shows unseen news; a second request the same day fails. Each failing setup gives its
 * own message. Start wires up the activity, the account token and the server, and Get presses the
 * bonus and waits until its answer dialog and the news tasks have finished.
 */
package com.synoza.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.TextView;

import com.synoza.auth.BonusServer;
import com.synoza.auth.ShadowGoogleAuthenticator;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.lobby.Lobby;
import com.synoza.golden_lucky_slots.GoldenLuckySlotsActivity;
import com.synoza.golden_lucky_slots.R;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

// Тесты: ежедневный бонус через AndroidDailyBonus активности, токен Google-аккаунта и сервер бонусов и новостей
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleAuthenticator.class)
public class AndroidDailyBonusTest
{
	private BonusServer server;

	@After
	public void StopServer()
	{
		// Stops the server and clears both properties, so a later test never reaches a stopped
		// server or a stale address.
		if (server != null) server.Stop();
		System.clearProperty("golden_lucky_slots.bonus_server");
		System.clearProperty("golden_lucky_slots.news_url");
	}

	@Test
	public void BonusOncePerDayThenNews()
	{
		GoldenLuckySlotsActivity activity = Start("token-1");
		final long[] timer = {0};
		new Lobby() { // the lobby's scene can't be drawn here: its bonus timer is recorded
			@Override
			public void StartBonusTimer(long time) { timer[0] = time; }
		};
		server.PutNews(20, "en", "Farm is open!");
		Cuc.GetData().money.Set(1000);

		assertEquals(activity.getString(R.string.daily_bonus_ok), Get());
		assertEquals(1500, Cuc.GetData().money.Get());
		assertTrue(Math.abs(System.currentTimeMillis() / 1000 - Cuc.Prefs().GetLong("bonus-time", 0)) < 60);
		// 86400 s: the next bonus is one day away.
		assertEquals(86400L, timer[0]);
		Dialog news = ShadowDialog.getLatestDialog();
		assertEquals("Farm is open!", ((TextView) news.findViewById(R.id.news)).getText().toString());

		news.dismiss();
		// A second request the same day is refused, and the credits stay at 1500.
		assertEquals(activity.getString(R.string.daily_bonus_fail), Get());
		assertEquals(1500, Cuc.GetData().money.Get());
		assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog); // news 20 was seen
	}

	@Test
	public void NotAuthorisedNoAccountAndNoServer()
	{
		GoldenLuckySlotsActivity activity = Start("token-1");
		AccountManager accounts = AccountManager.get(activity);
		// Replacing the token with one the server did not issue gives the not-authorised answer.
		accounts.setAuthToken(accounts.getAccountsByType("com.google")[0], "ah", "forged");
		assertEquals(activity.getString(R.string.daily_bonus_notauth), Get());

		// With the server stopped, the request cannot be answered, which gives the error message.
		server.Stop();
		assertEquals(activity.getString(R.string.daily_bonus_error), Get());

		// Without any Google account, no token can be got.
		shadowOf(accounts).removeAllAccounts();
		assertEquals(activity.getString(R.string.daily_bonus_auth_token), Get());
	}

	// the activity, a Google account with the token, the server that Google issued it for
	private GoldenLuckySlotsActivity Start(String token)
	{
		GoldenLuckySlotsActivity activity = Robolectric.buildActivity(GoldenLuckySlotsActivity.class).setup().get();
		try { server = new BonusServer(token); } catch (Exception e) { throw new RuntimeException(e); }
		// These properties point bonus requests and news lookups at the local server.
		System.setProperty("golden_lucky_slots.bonus_server", server.Url());
		System.setProperty("golden_lucky_slots.news_url", server.Url() + "/news?lang=");
		Account account = new Account("player@gmail.com", "com.google");
		shadowOf(AccountManager.get(activity)).addAccount(account);
		AccountManager.get(activity).setAuthToken(account, "ah", token);
		return activity;
	}

	// the get button; the handlers, AuthToken's thread and the tasks of HttpRequest and News run: the answer shown
	private static String Get()
	{
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		Cuc.DailyBonus().Get();
		try
		{
			// Up to 1000 rounds of 10 ms, about ten seconds, until an answer dialog appears other
			// than the one shown before this call.
			for (int i = 0; i < 1000 && (Answer() == null || Answer() == before); i++)
			{
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(10);
			}
			CountDownLatch newsDone = new CountDownLatch(1);
			// SERIAL_EXECUTOR runs tasks one at a time in order, so the latch opens only after the
			// tasks queued before it, such as the news lookup, are done.
			AsyncTask.SERIAL_EXECUTOR.execute(newsDone::countDown);
			newsDone.await(10, TimeUnit.SECONDS);
		}
		catch (InterruptedException e)
		{
			throw new RuntimeException(e);
		}
		shadowOf(Looper.getMainLooper()).idle();
		boolean waited = false;
		// A progress dialog must have been shown during the request, and none may still be
		// showing.
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d instanceof ProgressDialog) { waited = true; assertFalse(d.isShowing()); } // the wait is over
		assertTrue(waited);
		return shadowOf(Answer()).getMessage().toString();
	}

	private static AlertDialog Answer()
	{
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// ProgressDialog is a subclass of AlertDialog, so it is filtered out to leave only the
		// answer.
		return dialog instanceof ProgressDialog ? null : dialog;
	}
}
