/*
 * Drives the settings screen and the in-house promotion screen under Robolectric and checks the
 * intents their buttons start. Each tap clicks one row and takes the next started intent from the
 * activity's shadow. The promotion test opens the screen three times and expects each opening to
 * show the next app in turn, so some state carries over from one activity instance to the next.
 */
package com.fendavel.audioeditor;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings and the in-house promotion.
 */
public class SettingsAndPromotionTest extends HostTest {
	/**
	 * Robolectric's getNextStartedActivity removes the intent it returns, so each tap reads only
	 * the intent its own click started, or null if the click started none.
	 */
	private Intent tap(ActivityPreference settings, int row) {
		settings.findViewById(row).performClick();
		return shadowOf(settings).getNextStartedActivity();
	}

	@Test
	public void eachRowStartsItsIntent() {
		ActivityPreference settings = Robolectric.setupActivity(ActivityPreference.class);
		String store = "details?id=com.fendavel.audioeditor";
		assertEquals("market://" + store, tap(settings, R.id.lay_rate_us).getDataString());
		assertEquals("market://search?q=pub:Fendavel", tap(settings, R.id.lay_more).getDataString());
		Intent feedback = tap(settings, R.id.lay_feedback);
		assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
		assertEquals("mailto:", feedback.getDataString());
		assertTrue(feedback.getStringExtra(Intent.EXTRA_SUBJECT).contains("Audio Editor"));
		Intent share = tap(settings, R.id.lay_share);
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		// The chooser wraps the real send intent as its EXTRA_INTENT extra, so the shared text is
		// read from that inner intent.
		Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
		assertEquals("https://play.google.com/store/apps/" + store, tap(settings, R.id.lay_like_us).getDataString());
	}

	private InhouseAdsActivity open(String expectedTitle) {
		InhouseAdsActivity ad = Robolectric.setupActivity(InhouseAdsActivity.class);
		assertEquals(expectedTitle, ((TextView) ad.findViewById(R.id.txt_app_title)).getText().toString());
		return ad;
	}

	@Test
	public void successiveOpeningsShowSuccessiveAppsAndLeadToTheStoreOrHome() {
		InhouseAdsActivity first = open("Insta Sketch Photo");
		assertEquals("Instantly Turn your Photo into Pencil Sketch",
				((TextView) first.findViewById(R.id.txt_app_sub_title)).getText().toString());
		assertEquals(R.drawable.ad_ic_instasketch, shadowOf(((ImageView) first.findViewById(R.id.img_icon))
				.getDrawable()).getCreatedFromResId());
		first.onBackPressed();
		InhouseAdsActivity second = open("Insta Shape");
		second.findViewById(R.id.btn_download).performClick();
		assertEquals("market://details?id=com.photoframe.christmasphotoframes",
				shadowOf(second).getNextStartedActivity().getDataString());
		// Cancel is expected both to start a home-screen intent and to finish the activity; the
		// download click's intent was already taken off the queue, so the next one read is the
		// cancel's.
		second.findViewById(R.id.btn_cancel).performClick();
		Intent home = shadowOf(second).getNextStartedActivity();
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertTrue(second.isFinishing());
		open("Christamas Photo Frames");
	}
}
