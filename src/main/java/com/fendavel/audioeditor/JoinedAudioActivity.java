package com.fendavel.audioeditor;

import android.content.ContentValues;
import android.os.Bundle;

import java.util.List;

import unnamed.InterstitialAdListener;
import unnamed.MergedFileClickListener;

/**
 * Lists the files in AudioEditor/Merged; a tap registers one as a ringtone and opens its options.
 */
public class JoinedAudioActivity extends SavedAudioListActivity {
	public ContentValues contentValues;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		onCreate(savedInstanceState, "Merged", new InterstitialAdListener(this), new MergedFileClickListener(this));
	}

	/**
	 * The listed file names, in the adapter's order.
	 */
	public static List<String> getFileList(JoinedAudioActivity activity) {
		return activity.fileNames;
	}
}
