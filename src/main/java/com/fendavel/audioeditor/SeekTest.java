package com.fendavel.audioeditor;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.File;

import unnamed.MediaCompletionListener;

/**
 * The editor's check, made once and kept in preferences, of whether the phone's player seeks
 * accurately in MP3 files: it plays an MP3 from shortly before its end and compares when the
 * player reports completion with when it should have ended.
 */
public class SeekTest extends Thread {
	/**
	 * When the last player finished, in wall-clock milliseconds; set by MediaCompletionListener.
	 */
	public static long completionTime;

	private static final String PREFS_NAME = "seektest";
	private static final String KEY_ACCURATE = "mp3_seek_accurate";
	private static final int PLAY_MSEC = 2000;
	private static final int TOLERANCE_MSEC = 400;

	final Context context;
	final File mp3File;

	SeekTest(Context context, File mp3File) {
		this.context = context.getApplicationContext();
		this.mp3File = mp3File;
	}

	/**
	 * Starts the check on mp3File unless it has been made already.
	 */
	public static void checkOnce(Context context, File mp3File) {
		if (!context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).contains(KEY_ACCURATE)) {
			new SeekTest(context, mp3File).start();
		}
	}

	/**
	 * Whether the check has been made and passed.
	 */
	public static boolean passed(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_ACCURATE, false);
	}

	@Override
	public void run() {
		boolean accurate = false;
		MediaPlayer player = new MediaPlayer();
		try {
			player.setDataSource(mp3File.getAbsolutePath());
			player.prepare();
			int startMsec = Math.max(0, player.getDuration() - PLAY_MSEC);
			completionTime = 0;
			player.setOnCompletionListener(new MediaCompletionListener());
			player.seekTo(startMsec);
			long expectedEnd = System.currentTimeMillis() + player.getDuration() - startMsec;
			player.start();
			while (completionTime == 0 && System.currentTimeMillis() < expectedEnd + PLAY_MSEC) {
				sleep(50);
			}
			accurate = completionTime != 0 && Math.abs(completionTime - expectedEnd) < TOLERANCE_MSEC;
		} catch (Exception e) {
			Log.e("AudioEditer", "Seek test failed", e);
		} finally {
			player.release();
		}
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
		editor.putBoolean(KEY_ACCURATE, accurate);
		editor.commit();
	}
}
