/*
 * Runs the app's launch under Robolectric and prints what appears. It registers content providers
 * for the media and contacts authorities, marks external storage as mounted, starts the splash
 * activity and prints its version text. It then idles the main looper in 100 ms steps until the
 * splash has started another activity or ten seconds pass. Finally it builds that activity from
 * the captured intent and prints the views under its content root.
 */
package com.fendavel.audioeditor;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import phone.ContactsStoreProvider;
import phone.MediaStoreProvider;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in its Robolectric host: the launcher activity with the phone's stores
 * registered and storage mounted; after the splash, prints the screen then showing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
	@Test
	public void start() throws Exception {
		Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
		Robolectric.setupContentProvider(ContactsStoreProvider.class, "com.android.contacts");
		// AudioSelectActivity reads this state, and when storage is not mounted it shows only a
		// failure dialog.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
		System.out.println("Showing " + splash.getClass().getSimpleName() + ": "
				+ ((TextView) splash.findViewById(R.id.txt_version)).getText());
		Intent next = null;
		long deadline = System.currentTimeMillis() + 10000;
		// Each pass sleeps, then runs the work queued on the main looper so the splash's handler
		// posts can fire. getNextStartedActivity returns null until the splash has started an
		// activity.
		while (next == null && System.currentTimeMillis() < deadline) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash).getNextStartedActivity();
		}
		// The captured intent names its target class, which is loaded by name and built with that
		// same intent, so getIntent() in the new screen returns it.
		Activity screen = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		System.out.println("After the splash, showing " + screen.getClass().getSimpleName() + ":");
		print(screen.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
	}

	/**
	 * Prints the leaves of the view tree depth first, one line each. Text views, including buttons
	 * and edit fields since they extend TextView, print with their text; other leaves print their
	 * class name. Groups print nothing themselves and pass the indent on unchanged, so every line
	 * shares one indent.
	 */
	private static void print(View view, String indent) {
		if (view instanceof TextView) {
			System.out.println(indent + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
		} else if (!(view instanceof ViewGroup)) {
			System.out.println(indent + view.getClass().getSimpleName());
		} else {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		}
	}
}
