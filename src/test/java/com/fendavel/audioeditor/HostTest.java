package com.fendavel.audioeditor;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;

import com.fendavel.utility.Global;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import phone.ContactsStoreProvider;
import phone.MediaStoreProvider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host as the phone gives it: the media and contacts stores, storage mounted.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest {
	@Before
	public void setUpHost() {
		Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
		Robolectric.setupContentProvider(ContactsStoreProvider.class, "com.android.contacts");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Global.total_click = 0;
		ShadowLog.clear();
	}

	/** The media store of a phone that refuses this app: a query throws, an insert adds no row. */
	public static class RefusingMediaStore extends MediaStoreProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			throw new SecurityException("Permission denied");
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}
	}

	static File storageFile(String path, byte[] data) throws IOException {
		File file = new File(Environment.getExternalStorageDirectory(), path);
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		out.write(data);
		out.close();
		return file;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until condition holds, for work that ends on other threads. */
	static void idleUntil(java.util.concurrent.Callable<Boolean> condition) throws Exception {
		long deadline = System.currentTimeMillis() + 10000;
		while (!condition.call() && System.currentTimeMillis() < deadline) {
			idle();
			Thread.sleep(5);
		}
		idle();
	}

	/** Taps the options button of the list's row and chooses label in the menu it opens. */
	static void chooseRowOption(ListActivity activity, int row, String label) {
		activity.getListView().getChildAt(row).findViewById(R.id.row_options_button).performClick();
		ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		for (int i = 0; i < items.getAdapter().getCount(); i++) {
			if (items.getAdapter().getItem(i).toString().equals(label)) {
				items.performItemClick(null, i, 0);
			}
		}
		idle();
	}

	static void assertStarted(Class<?> expected, Intent intent) {
		assertEquals(expected.getName(), intent.getComponent().getClassName());
	}
}
