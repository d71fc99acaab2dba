/*
 * Checks the lists of saved cuts and joins and what a tapped file leads to. Tapping a file
 * registers it in the media store as a ringtone and starts DialogAudioOptionSelect, with the store
 * row's content URI as a string in its "Uri" extra. Each option is tried on a fresh dialog built
 * from that same intent: set as default ringtone, open in a player, cancel, and assign to a
 * contact through ChooseContactActivity, which writes the URI into the contact's custom_ringtone.
 * A refusing media store must lead to a toast and no options dialog on both lists.
 */
package com.fendavel.audioeditor;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The saved files, their options, and assigning a ringtone to a contact.
 */
public class SavedFilesTest extends HostTest {
	/** Lists the folder's two files and taps the second; gives the options dialog it opens. */
	private Intent tapSecondFile(Class<? extends Activity> screen, String folder) throws Exception {
		// The list holds b.mp3 at row 0 and c.mp3 at row 1, and the test taps c.mp3; the returned
		// intent is the one that would open the options dialog.
		storageFile("AudioEditor/" + folder + "/b.mp3", new byte[] { 2 });
		File tapped = storageFile("AudioEditor/" + folder + "/c.mp3", new byte[] { 3 });
		Activity activity = Robolectric.setupActivity(screen);
		ListView list = (ListView) activity.findViewById(R.id.list_edited_audio);
		assertEquals(2, list.getAdapter().getCount());
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent options = shadowOf(activity).getNextStartedActivity();
		assertStarted(DialogAudioOptionSelect.class, options);
		// The "Uri" extra must resolve to a store row whose _data is the tapped file and whose
		// is_ringtone is 1.
		Cursor row = activity.getContentResolver().query(Uri.parse(options.getStringExtra("Uri")),
				new String[] { "_data", "is_ringtone" }, null, null, null);
		assertTrue(row.moveToFirst());
		assertEquals(tapped.getPath(), row.getString(0));
		assertEquals(1, row.getInt(1));
		return options;
	}

	@Test
	public void aTappedCutFileIsRegisteredAsARingtoneAndItsOptionsOpen() throws Exception {
		tapSecondFile(CuttedAudioActivity.class, "Cutted");
	}

	@Test
	public void aTappedJoinedFileIsRegisteredAsARingtoneAndItsOptionsOpen() throws Exception {
		tapSecondFile(JoinedAudioActivity.class, "Merged");
	}

	@Test
	public void aFileTheMediaStoreRefusesOpensNoOptionsOnEitherList() throws Exception {
		Robolectric.setupContentProvider(RefusingMediaStore.class, "media");
		storageFile("AudioEditor/Cutted/a.mp3", new byte[] { 1 });
		storageFile("AudioEditor/Merged/a.mp3", new byte[] { 1 });
		// Both lists must show the same toast and start nothing when the store refuses the file.
		for (Class<? extends Activity> screen : List.of(CuttedAudioActivity.class, JoinedAudioActivity.class)) {
			Activity activity = Robolectric.setupActivity(screen);
			ListView list = (ListView) activity.findViewById(R.id.list_edited_audio);
			list.performItemClick(list.getChildAt(0), 0, 0);
			assertNull(shadowOf(activity).getNextStartedActivity());
			assertEquals("The file could not be added to the media store", ShadowToast.getTextOfLatestToast());
		}
	}

	/**
	 * Each call builds a new dialog from the intent and presses one button; every button must
	 * finish the dialog.
	 */
	private DialogAudioOptionSelect options(Intent intent, int button) {
		DialogAudioOptionSelect dialog = Robolectric.buildActivity(DialogAudioOptionSelect.class, intent).setup().get();
		dialog.findViewById(button).performClick();
		assertTrue(dialog.isFinishing());
		return dialog;
	}

	@Test
	public void optionsSetTheDefaultRingtoneOpenThePlayerAndCancel() throws Exception {
		Intent intent = tapSecondFile(CuttedAudioActivity.class, "Cutted");
		Uri uri = Uri.parse(intent.getStringExtra("Uri"));
		DialogAudioOptionSelect useAs = options(intent, R.id.btn_option_useas);
		assertEquals(uri, RingtoneManager.getActualDefaultRingtoneUri(useAs, RingtoneManager.TYPE_RINGTONE));
		Intent play = shadowOf(options(intent, R.id.btn_option_openfile)).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, play.getAction());
		assertEquals("audio/*", play.getType());
		assertTrue(play.getData().getPath().endsWith("/AudioEditor/Cutted/c.mp3"));
		assertNull(shadowOf(options(intent, R.id.btn_option_cancel)).getNextStartedActivity());
	}

	@Test
	public void aTappedContactGetsTheRingtone() throws Exception {
		Intent intent = tapSecondFile(JoinedAudioActivity.class, "Merged");
		Intent choose = shadowOf(options(intent, R.id.btn_option_assigntocontact)).getNextStartedActivity();
		// Bob is starred and Alice is not; the chooser lists Alice at row 0 and Bob at row 1.
		ContentValues contact = new ContentValues();
		contact.put("display_name", "Bob");
		contact.put("starred", 1);
		Uri bob = getContentResolver().insert(ContactsContract.Contacts.CONTENT_URI, contact);
		contact.put("display_name", "Alice");
		contact.put("starred", 0);
		getContentResolver().insert(ContactsContract.Contacts.CONTENT_URI, contact);

		ChooseContactActivity chooser = Robolectric.buildActivity(ChooseContactActivity.class, choose).setup().get();
		ListView list = chooser.getListView();
		View bobRow = list.getChildAt(1);
		// Only Bob's row shows the star, and his ringtone marker is still invisible before the
		// assignment.
		assertEquals(View.VISIBLE, bobRow.findViewById(R.id.row_starred).getVisibility());
		assertEquals(View.INVISIBLE, bobRow.findViewById(R.id.row_ringtone).getVisibility());
		assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.row_starred).getVisibility());
		// Tapping Bob must store the extra's URI string as his custom_ringtone, toast his name,
		// and finish the chooser.
		list.performItemClick(bobRow, 1, list.getItemIdAtPosition(1));
		Cursor row = getContentResolver().query(bob, new String[] { "custom_ringtone" }, null, null, null);
		row.moveToFirst();
		assertEquals(intent.getStringExtra("Uri"), row.getString(0));
		assertEquals("Ringtone assigned to Bob", ShadowToast.getTextOfLatestToast());
		assertTrue(chooser.isFinishing());
	}

	/**
	 * The application's resolver reaches the providers HostTest registered, so contacts inserted
	 * here are the ones the chooser lists.
	 */
	private static ContentResolver getContentResolver() {
		return RuntimeEnvironment.getApplication().getContentResolver();
	}
}
