/*
 * Checks the app's entry points: the splash's version text, font and delayed start of the
 * dashboard, the rate prompt on the fifth counted launch, the dashboard's buttons and back key,
 * and the interstitial after the seventh counted click. HostTest resets Global.total_click to 0
 * and clears the log before each test, so click counts and log lines start fresh every time.
 */
package com.fendavel.audioeditor;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.fendavel.utility.AdUtility;
import com.fendavel.utility.TypeFaces;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launch and the dashboard.
 */
public class LaunchAndDashboardTest extends HostTest {
	@Test
	public void splashShowsVersionInRobotoAndOpensDashboardAfterItsDelay() throws Exception {
		// The start time lets the test check that the dashboard comes no sooner than 2000 ms after
		// the splash is set up; until then nothing has been started.
		long started = System.currentTimeMillis();
		SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
		TextView version = (TextView) splash.findViewById(R.id.txt_version);
		assertEquals("Version 1.0", version.getText().toString());
		assertSame(TypeFaces.getTypeFace(splash, "Roboto-Regular.ttf"), version.getTypeface());
		assertNull(shadowOf(splash).getNextStartedActivity());
		// idleUntil keeps running the looper until the splash finishes, for up to HostTest's
		// 10-second deadline.
		idleUntil(() -> splash.isFinishing());
		assertTrue(System.currentTimeMillis() - started >= 2000);
		assertStarted(DashBoardActivity.class, shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void everyFifthLaunchAsksToRateAndRateOpensTheStorePage() {
		// Four launches show no dialog; only the fifth call to app_launched shows the rate dialog,
		// and its positive button opens the app's market link.
		for (int launch = 1; launch <= 4; launch++) {
			AdUtility.app_launched(Robolectric.setupActivity(DashBoardActivity.class));
		}
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		DashBoardActivity activity = Robolectric.setupActivity(DashBoardActivity.class);
		AdUtility.app_launched(activity);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals("market://details?id=com.fendavel.audioeditor", market.getDataString());
	}

	@Test
	public void entriesOpenTheirScreensAndBackOpensTheInhouseAd() {
		DashBoardActivity dashboard = Robolectric.setupActivity(DashBoardActivity.class);
		// entries and screens are parallel arrays: clicking entries[i] must start screens[i], and
		// that screen must then be built from the started intent without failing.
		int[] entries = { R.id.btn_cut, R.id.btn_join, R.id.btn_cut_files, R.id.btn_joined_files, R.id.btn_settings };
		Class<?>[] screens = { AudioSelectActivity.class, AudioJoinerActivity.class, CuttedAudioActivity.class,
				JoinedAudioActivity.class, ActivityPreference.class };
		for (int i = 0; i < entries.length; i++) {
			dashboard.findViewById(entries[i]).performClick();
			Intent intent = shadowOf(dashboard).getNextStartedActivity();
			assertStarted(screens[i], intent);
			assertNotNull(Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), intent)
					.setup().get());
		}
		// Back opens the in-house ad screen and finishes the dashboard.
		dashboard.onBackPressed();
		assertStarted(InhouseAdsActivity.class, shadowOf(dashboard).getNextStartedActivity());
		assertTrue(dashboard.isFinishing());
	}

	@Test
	public void theSeventhCountedClickLoadsAndShowsAnInterstitial() {
		DashBoardActivity dashboard = Robolectric.setupActivity(DashBoardActivity.class);
		// Six counted clicks must log nothing under the InterstitialAd tag; the seventh must log
		// exactly one line.
		for (int click = 1; click <= 6; click++) {
			dashboard.findViewById(R.id.btn_cut_files).performClick();
		}
		idle();
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
		dashboard.findViewById(R.id.btn_cut_files).performClick();
		idle();
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}
}
