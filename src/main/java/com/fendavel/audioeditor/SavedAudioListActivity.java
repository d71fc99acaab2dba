/*
 * Base screen for a list of saved edits. A subclass's onCreate passes a folder name, an
 * interstitial listener and a row click listener to the overload here. That overload builds the
 * layout, loads the banner, prepares the interstitial and fills the list from that folder. loadAds
 * and displayInterstitial use the interstitial created there, so they need that overload to have
 * run first.
 */
package com.fendavel.audioeditor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fendavel.utility.Global;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

/**
 * Lists the files of one folder in AudioEditor on external storage, with a banner and an
 * interstitial ad: CuttedAudioActivity and JoinedAudioActivity.
 */
public abstract class SavedAudioListActivity extends Activity {
	public Context context;
	ListView audioList;
	/**
	 * The same list the adapter shows, also read through JoinedAudioActivity.getFileList, so a
	 * tapped row's position indexes the name shown in that row.
	 */
	List<String> fileNames;
	private InterstitialAd mInterstitialAd;
	private AdView mAdView;

	protected void onCreate(Bundle savedInstanceState, String folder, AdListener adListener,
			AdapterView.OnItemClickListener clickListener) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because Android rejects window features once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		setContentView(R.layout.activity_edited_audio);
		context = this;
		mAdView = (AdView) findViewById(R.id.ad_view);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();
		mAdView.loadAd(adRequest);
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mInterstitialAd.setAdListener(adListener);
		fileNames = EditedAudioAdapter.listFileNames(folder);
		audioList = (ListView) findViewById(R.id.list_edited_audio);
		audioList.setAdapter(new EditedAudioAdapter(this, R.layout.raw_edited_audio, fileNames));
		audioList.setOnItemClickListener(clickListener);
	}

	public void loadAds() {
		// Global.total_click is shared by every screen; once it reaches 7 it is reset to 0 before
		// the request, so the next request needs another 7 counted clicks.
		if (Global.total_click >= 7) {
			Global.total_click = 0;
			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitialAd.loadAd(adRequest);
		}
	}

	public void displayInterstitial() {
		// Nothing is shown if no interstitial has finished loading yet.
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
	}
}
