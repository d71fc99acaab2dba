/*
 * Shows a title-less screen with a banner ad and five clickable rows (rate, more apps, feedback,
 * share, like), each wired in onCreate to a listener that holds this activity. startRowIntent
 * counts each row click in the shared Global.total_click counter, calls loadAds, then starts the
 * row's intent. loadAds requests an interstitial once the counter reaches seven, and
 * displayInterstitial shows it only after it has loaded.
 */
package com.fendavel.audioeditor;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import com.fendavel.utility.Global;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import unnamed.PreferenceAdListener;
import unnamed.RateUsClickListener;
import unnamed.MoreAppsClickListener;
import unnamed.FeedbackClickListener;
import unnamed.ShareClickListener;
import unnamed.LikeUsClickListener;

public class ActivityPreference extends Activity {
	/**
	 * Set to this activity in onCreate, so it is null until onCreate has run.
	 */
	public Context context;
	LinearLayout rateUsLayout, moreAppsLayout, shareLayout, feedbackLayout,
			likeUsLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call has to stay above
		// it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		setContentView(R.layout.activity_preference);
		context = this;
		//for admob
		mAdView = (AdView) findViewById(R.id.ad_view);
		// DEVICE_ID_EMULATOR marks banner requests made from an emulator as test requests.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			    .build();
		mAdView.loadAd(adRequest);
		// for interestrial Ad
		mInterstitialAd = new InterstitialAd(this);
		// The ad unit id is set here, before any loadAd call in loadAds.
		mInterstitialAd.setAdUnitId(getResources().getString(
				R.string.ad_unit_id));
		mInterstitialAd.setAdListener(new PreferenceAdListener(this));
		rateUsLayout = (LinearLayout) findViewById(R.id.lay_rate_us);
		moreAppsLayout = (LinearLayout) findViewById(R.id.lay_more);
		feedbackLayout = (LinearLayout) findViewById(R.id.lay_feedback);
		shareLayout = (LinearLayout) findViewById(R.id.lay_share);
		likeUsLayout = (LinearLayout) findViewById(R.id.lay_like_us);
		rateUsLayout.setOnClickListener(new RateUsClickListener(this));
		moreAppsLayout.setOnClickListener(new MoreAppsClickListener(this));
		feedbackLayout.setOnClickListener(new FeedbackClickListener(this));
		shareLayout.setOnClickListener(new ShareClickListener(this));
		likeUsLayout.setOnClickListener(new LikeUsClickListener(this));

	}
	/**
	 * Created only in onCreate; loadAds and displayInterstitial dereference it, so they must not
	 * run before onCreate.
	 */
	private InterstitialAd mInterstitialAd;
	private AdView mAdView;
	public void loadAds() {
		// Fires only when the shared counter equals exactly 7, unlike AudioJoinerActivity.loadAds,
		// which uses >=. For example, clicks 1 to 6 do nothing, the 7th resets the counter and
		// loads, and the 8th counts as 1.
		if (Global.total_click == 7) {
			Global.total_click = 0;
			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitialAd.loadAd(adRequest);

		}
	}

	/**
	 * Counts the row's click, loads ads, then starts its intent; with no app to take it, nothing
	 * happens.
	 */
	public static void startRowIntent(ActivityPreference activity, Intent intent) {
		Global.total_click++;
		// loadAds runs after the increment, so the click that brings the counter to 7 is the one
		// that triggers the load.
		activity.loadAds();
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}
	}

	/**
	 * Does nothing until an interstitial requested by loadAds has loaded, and it never starts a
	 * load itself.
	 */
	public void displayInterstitial() {
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
	}

}
