package com.fendavel.audioeditor;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import com.fendavel.utility.Global;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

import unnamed.CuttedAdListener;
import unnamed.RingtoneSetClickListener;

/**
 * Lists the files in AudioEditor/Cutted; a tap registers one as a ringtone and opens its options.
 */
public class CuttedAudioActivity extends Activity {
	public Context context;
	public ContentValues values;
	ListView audioList;
	private List<String> fileNames;
	private InterstitialAd mInterstitialAd;
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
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
		mInterstitialAd.setAdListener(new CuttedAdListener(this));
		fileNames = EditedAudioAdapter.listFileNames("Cutted");
		audioList = (ListView) findViewById(R.id.list_edited_audio);
		audioList.setAdapter(new EditedAudioAdapter(this, R.layout.raw_edited_audio, fileNames));
		audioList.setOnItemClickListener(new RingtoneSetClickListener(this));
	}

	/**
	 * The listed file names, in the adapter's order.
	 */
	public static List<String> getFileNames(CuttedAudioActivity activity) {
		return activity.fileNames;
	}

	public void loadAds() {
		if (Global.total_click >= 7) {
			Global.total_click = 0;
			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitialAd.loadAd(adRequest);
		}
	}

	public void displayInterstitial() {
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
	}
}
