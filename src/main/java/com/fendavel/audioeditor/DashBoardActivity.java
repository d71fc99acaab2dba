/*
 * Home screen with five buttons, each wired to its own listener that receives this activity. A
 * banner ad loads on creation. The interstitial loads through loadAds once the shared click
 * counter reaches seven, and displayInterstitial shows it only when it has loaded. Back leaves
 * through the in-house promotion screen instead of closing the app directly.
 */
package com.fendavel.audioeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import com.fendavel.utility.Global;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import unnamed.DashboardAdListener;
import unnamed.DashboardCuttedListener;
import unnamed.DashboardJoinedListener;
import unnamed.DashboardJoinerListener;
import unnamed.DashboardPreferenceListener;
import unnamed.DashboardSelectAudioListener;

/**
 * Home screen: opens cutting, joining, the cut and joined files and the settings, with a banner
 * and an interstitial ad.
 */
public class DashBoardActivity extends Activity {
	public Context context;
	/**
	 * Set by the cut entry before the audio picker starts.
	 */
	public static String requestedAction;
	Button cutButton, joinButton, cutFilesButton, joinedFilesButton, settingsButton;
	private InterstitialAd mInterstitialAd;
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Fades between the previous screen and this one.
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		setContentView(R.layout.activity_dashboard);
		context = this;
		mAdView = (AdView) findViewById(R.id.ad_view);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();
		mAdView.loadAd(adRequest);
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mInterstitialAd.setAdListener(new DashboardAdListener(this));
		cutButton = (Button) findViewById(R.id.btn_cut);
		joinButton = (Button) findViewById(R.id.btn_join);
		cutFilesButton = (Button) findViewById(R.id.btn_cut_files);
		joinedFilesButton = (Button) findViewById(R.id.btn_joined_files);
		settingsButton = (Button) findViewById(R.id.btn_settings);
		cutButton.setOnClickListener(new DashboardSelectAudioListener(this));
		joinButton.setOnClickListener(new DashboardJoinerListener(this));
		cutFilesButton.setOnClickListener(new DashboardCuttedListener(this));
		joinedFilesButton.setOnClickListener(new DashboardJoinedListener(this));
		settingsButton.setOnClickListener(new DashboardPreferenceListener(this));
	}

	@Override
	public void onBackPressed() {
		// Leaving the app passes through the in-house promotion.
		startActivity(new Intent(this, InhouseAdsActivity.class));
		// Finishing removes the dashboard, so backing out of the promotion does not return here.
		finish();
	}

	public void loadAds() {
		// At seven or more counted clicks, the counter goes back to zero and one interstitial
		// request is made.
		if (Global.total_click >= 7) {
			Global.total_click = 0;
			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitialAd.loadAd(adRequest);
		}
	}

	public void displayInterstitial() {
		// Only a loaded interstitial is shown; a call made before loading finishes does nothing.
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
	}
}
