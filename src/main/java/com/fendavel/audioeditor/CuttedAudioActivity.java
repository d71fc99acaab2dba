package com.fendavel.audioeditor;

import android.content.ContentValues;
import android.os.Bundle;

import java.util.List;

import unnamed.CuttedAdListener;
import unnamed.RingtoneSetClickListener;

/**
 * Lists the files in AudioEditor/Cutted; a tap registers one as a ringtone and opens its options.
 */
public class CuttedAudioActivity extends SavedAudioListActivity {
	public ContentValues values;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		onCreate(savedInstanceState, "Cutted", new CuttedAdListener(this), new RingtoneSetClickListener(this));
	}

	/**
	 * The listed file names, in the adapter's order.
	 */
	public static List<String> getFileNames(CuttedAudioActivity activity) {
		return activity.fileNames;
	}
}
