/*
 * Drives joining from the dashboard's join button through AudioJoinerActivity and its
 * TrackSelectActivity picker. The picker does not return a result: each pick starts a new joiner,
 * so the pick helper builds that joiner from the picker's started intent and the test carries on
 * with the new instance. A join runs off the main thread and ends in an alert or a toast, which
 * idleUntil waits for. The tests cover the merged output, what the picker lists and filters, a
 * media store that refuses queries, rejected joins, the back confirm, and the row options for
 * deleting a track and setting the default ringtone.
 */
package com.fendavel.audioeditor;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Joining two tracks, picked in TrackSelectActivity, into AudioEditor/Merged/NAME.mp3.
 */
public class JoinTest extends HostTest {
	/**
	 * The joiner is built from the intent the dashboard's join button started, not from a
	 * hand-made one.
	 */
	private AudioJoinerActivity openJoiner() {
		DashBoardActivity dashboard = Robolectric.setupActivity(DashBoardActivity.class);
		dashboard.findViewById(R.id.btn_join).performClick();
		return Robolectric.buildActivity(AudioJoinerActivity.class, shadowOf(dashboard).getNextStartedActivity())
				.setup().get();
	}

	/** Opens the picker from the joiner's slot, taps the row at position, and opens the joiner it starts. */
	private AudioJoinerActivity pick(AudioJoinerActivity joiner, int slot, String filter, int position) {
		// Slot 1 taps the first track's layout and any other value taps the second's; the filter
		// text is set before the tap, so position counts rows that match the filter.
		joiner.findViewById(slot == 1 ? R.id.lay_select_track1 : R.id.lay_select_track2).performClick();
		TrackSelectActivity picker = Robolectric.buildActivity(TrackSelectActivity.class,
				shadowOf(joiner).getNextStartedActivity()).setup().get();
		((EditText) picker.findViewById(R.id.search_filter)).setText(filter);
		ListView list = picker.getListView();
		list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
		return Robolectric.buildActivity(AudioJoinerActivity.class, shadowOf(picker).getNextStartedActivity())
				.setup().get();
	}

	@Test
	public void pickedTracksJoinIntoOneFileAndTheSavedDialogOpensIt() throws Exception {
		File first = storageFile("Music/first.mp3", "first track bytes".getBytes());
		File second = storageFile("Music/second.wav", "second track bytes".getBytes());
		// An empty filter leaves every row; row 0 is first.mp3, which the joiner shows as "first",
		// without its extension.
		AudioJoinerActivity joiner = pick(openJoiner(), 1, "", 0);
		assertEquals("first", joiner.track1Text.getText().toString());
		// After the second pick rebuilds the joiner, track 1 must still show "first", so the first
		// choice survives from one joiner instance to the next; the filter "sec" narrows the list
		// to second.wav.
		joiner = pick(joiner, 2, "sec", 0);
		assertEquals("first", joiner.track1Text.getText().toString());
		assertEquals(first.getPath(), joiner.path1Text.getText().toString());
		assertEquals(second.getPath(), joiner.path2Text.getText().toString());

		// The spaces around the name are dropped, and the output is written as mix.mp3 even though
		// the second track is a wav.
		joiner.fileNameEdit.setText(" mix ");
		joiner.findViewById(R.id.lay_join).performClick();
		idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		File merged = new File(Environment.getExternalStorageDirectory(), "AudioEditor/Merged/mix.mp3");
		// The merged file is the two inputs' bytes placed one after the other, first then second,
		// with nothing added between them.
		assertArrayEquals("first track bytessecond track bytes".getBytes(),
				FileUtils.readFileToByteArray(merged));
		AlertDialog saved = ShadowAlertDialog.getLatestAlertDialog();
		// The saved alert's positive button plays the merged file with a view intent, and the
		// joiner's fields go back to their prompts.
		saved.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		Intent play = shadowOf(joiner).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, play.getAction());
		assertEquals(merged.getPath(), play.getData().getPath());
		assertEquals("Select First Track...", joiner.track1Text.getText().toString());
	}

	/** On Android 7 and later, as when the picker comes back in a new process and opens the preferences first. */
	@Test
	public void onNewerAndroidAPickerOpenedFirstStillTakesTheChosenTrack() throws Exception {
		RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
		File song = storageFile("Music/song.mp3", new byte[] { 1 });
		// The picker here is started straight from a GET_CONTENT intent, with no joiner before it;
		// tapping row 0 must still start an activity whose data is the song's path.
		TrackSelectActivity picker = Robolectric.buildActivity(TrackSelectActivity.class,
				new Intent(Intent.ACTION_GET_CONTENT)).setup().get();
		ListView list = picker.getListView();
		list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
		assertEquals(song.getPath(), shadowOf(picker).getNextStartedActivity().getDataString());
	}

	@Test
	public void thePickerListsOnlySupportedFilesAndTheFilterNarrowsThem() throws Exception {
		storageFile("Music/one.mp3", new byte[] { 1 });
		storageFile("Music/two.wav", new byte[] { 2 });
		storageFile("Music/three.ogg", new byte[] { 3 });
		AudioJoinerActivity joiner = openJoiner();
		joiner.findViewById(R.id.lay_select_track1).performClick();
		TrackSelectActivity picker = Robolectric.buildActivity(TrackSelectActivity.class,
				shadowOf(joiner).getNextStartedActivity()).setup().get();
		// Of the three files only two are listed, so three.ogg is left out; the filter "tw" then
		// leaves just two.wav.
		assertEquals(2, picker.getListView().getAdapter().getCount());
		((EditText) picker.findViewById(R.id.search_filter)).setText("tw");
		assertEquals(1, picker.getListView().getAdapter().getCount());
	}

	@Test
	public void aPickerTheMediaStoreRefusesOpensEmptyAndIgnoresTheFilter() {
		// With queries refused the picker has no adapter, and the test passes as long as changing
		// the filter text afterwards does not throw.
		Robolectric.setupContentProvider(RefusingMediaStore.class, "media");
		TrackSelectActivity picker = Robolectric.buildActivity(TrackSelectActivity.class,
				new Intent(Intent.ACTION_GET_CONTENT)).setup().get();
		assertNull(picker.getListAdapter());
		((EditText) picker.findViewById(R.id.search_filter)).setText("a");
	}

	@Test
	public void emptyFieldsOrAnExistingNameStartNoJoinAFailedWriteSavesNothingAndBackOffersToLeave() throws Exception {
		AudioJoinerActivity joiner = openJoiner();
		joiner.fileNameEdit.setText("mix");
		// With no tracks chosen, a join only shows the empty-fields toast.
		joiner.findViewById(R.id.lay_join).performClick();
		assertEquals("Fields Cannot be empty!!", ShadowToast.getTextOfLatestToast());

		storageFile("Music/a.mp3", new byte[] { 1 });
		// Only a.mp3 exists, so both slots pick the same file.
		joiner = pick(pick(joiner, 1, "", 0), 2, "", 0);
		// A file already at the target name stops the join: the toast names it ("mix  :Already
		// Exist!!", with two spaces), the old file keeps its single byte, and no dialog is left
		// showing.
		File existing = storageFile("AudioEditor/Merged/mix.mp3", new byte[] { 9 });
		joiner.fileNameEdit.setText("mix");
		joiner.findViewById(R.id.lay_join).performClick();
		idle();
		assertEquals("mix  :Already Exist!!", ShadowToast.getTextOfLatestToast());
		assertEquals(1, existing.length());
		assertFalse(ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());

		// "new/mix" puts the output in a folder named new under Merged, which the test never
		// creates; the join must toast "Merging Failed!!" and leave no dialog showing.
		joiner.fileNameEdit.setText("new/mix");
		joiner.findViewById(R.id.lay_join).performClick();
		idleUntil(() -> "Merging Failed!!".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("Merging Failed!!", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());

		// A full back press, key down then key up, must not finish the joiner but open a confirm
		// whose positive button starts the dashboard.
		joiner.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		joiner.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(joiner.isFinishing());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertStarted(DashBoardActivity.class, shadowOf(joiner).getNextStartedActivity());
	}

	@Test
	public void theRowOptionsDeleteAfterAConfirmAndSetTheDefaultRingtone() throws Exception {
		File kept = storageFile("Music/kept.mp3", new byte[] { 1 });
		File gone = storageFile("Music/gone.mp3", new byte[] { 2 });
		TrackSelectActivity picker = Robolectric.buildActivity(TrackSelectActivity.class,
				new Intent(Intent.ACTION_GET_CONTENT)).setup().get();
		// Rows come as gone.mp3 at 0 and kept.mp3 at 1, so this sets kept.mp3 as the default
		// ringtone; the default ringtone URI is then resolved through the store back to kept's
		// path.
		chooseRowOption(picker, 1, "Set as default ringtone");
		Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(picker, RingtoneManager.TYPE_RINGTONE);
		Cursor row = picker.getContentResolver().query(ringtone, new String[] { "_data" }, null, null, null);
		row.moveToFirst();
		assertEquals(kept.getPath(), row.getString(0));

		chooseRowOption(picker, 0, "Delete");
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(gone.exists());
		assertEquals(1, picker.getListView().getAdapter().getCount());
		// Deleting must remove the file's store row as well as the file, checked by its _data
		// path.
		assertEquals(0, picker.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
				"_data=?", new String[] { gone.getPath() }, null).getCount());
	}
}
