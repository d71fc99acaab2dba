/*
 * Each call adds one to a launch count kept in preferences and saves it. When the count is a
 * multiple of 5 (5, 10, 15 and so on), a rating dialog appears whose Rate button goes to
 * RateAppListener and whose Later button only dismisses it; the count is never reset, so the
 * prompt keeps recurring.
 */
package com.fendavel.utility;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import unnamed.RateAppListener;

/**
 * Counts the app's launches and, on every 5th one, asks whether to rate the app.
 */
public class AdUtility {
	private static final int LAUNCHES_UNTIL_PROMPT = 5;

	public static void app_launched(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		int launchCount = prefs.getInt("launch_count", 0) + 1;
		prefs.edit().putInt("launch_count", launchCount).commit();
		if (launchCount % LAUNCHES_UNTIL_PROMPT == 0) {
			new AlertDialog.Builder(context)
					.setTitle("Rate Audio Editor")
					.setMessage("If you enjoy Audio Editor, please take a moment to rate it.")
					.setPositiveButton("Rate", new RateAppListener(context))
					.setNegativeButton("Later", null)
					.show();
		}
	}
}
