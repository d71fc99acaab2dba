/*
 * Drives the cut feature through the same screens a user would, starting at the dashboard's cut
 * button, then the AudioSelectActivity picker, then AudioEditActivity. Each test first writes
 * files into external storage with HostTest.storageFile, then reads the intents the screens start
 * from Robolectric shadows. Work that the app posts to the main looper or runs on other threads is
 * waited for with idle and idleUntil before anything is asserted. The cases cover listing,
 * filtering, deleting, recording, a media store that refuses queries, unmounted storage, saving a
 * one-second cut as the default ringtone, and files that fail to load.
 */
package com.fendavel.audioeditor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import com.fendavel.soundfile.CheapSoundFile;
import com.fendavel.soundfile.SoundFilesTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Picking the audio to cut, and cutting it.
 */
public class CutTest extends HostTest {
	/**
	 * The picker is built from the intent the dashboard really started, so the test also checks
	 * the dashboard's wiring to AudioSelectActivity.
	 */
	private AudioSelectActivity openPicker() {
		DashBoardActivity dashboard = Robolectric.setupActivity(DashBoardActivity.class);
		dashboard.findViewById(R.id.btn_cut).performClick();
		return Robolectric.buildActivity(AudioSelectActivity.class, shadowOf(dashboard).getNextStartedActivity())
				.setup().get();
	}

	@Test
	public void thePickerListsSupportedFilesByKindAndATapOpensTheEditor() throws Exception {
		// Of these three files the picker shows two rows, so other.ogg is not among the listed
		// kinds.
		storageFile("Music/song.mp3", new byte[] { 1 });
		File tone = storageFile("Ringtones/tone.wav", new byte[] { 2 });
		storageFile("Music/other.ogg", new byte[] { 3 });
		// The tone's store row is marked is_ringtone, which is what gives it the ringtone icon in
		// row 1 while song.mp3 gets the music icon in row 0.
		ContentValues values = new ContentValues();
		values.put("_data", tone.getPath());
		values.put("title", "tone");
		values.put("is_ringtone", true);
		Robolectric.setupActivity(DashBoardActivity.class).getContentResolver()
				.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
		AudioSelectActivity picker = openPicker();
		ListView list = picker.getListView();
		assertEquals(2, list.getAdapter().getCount());
		assertEquals(R.drawable.ic_music, iconOf(list, 0));
		assertEquals(R.drawable.ic_ringtone, iconOf(list, 1));
		// Tapping row 1, the tone, must start the editor with ACTION_EDIT and the tone's plain
		// file path as its data.
		list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
		Intent edit = shadowOf(picker).getNextStartedActivity();
		assertStarted(AudioEditActivity.class, edit);
		assertEquals(Intent.ACTION_EDIT, edit.getAction());
		assertEquals(tone.getPath(), edit.getDataString());
		((EditText) picker.findViewById(R.id.search_filter)).setText("son");
		// After the filter "son", only song.mp3 still matches, because "tone" does not contain it.
		assertEquals(1, list.getAdapter().getCount());
	}

	/**
	 * Compares the resource id the row's icon drawable was created from, read through its shadow,
	 * since two Drawable objects cannot be compared directly.
	 */
	private static int iconOf(ListView list, int row) {
		return shadowOf(((ImageView) list.getChildAt(row).findViewById(R.id.row_icon)).getDrawable())
				.getCreatedFromResId();
	}

	@Test
	public void deleteAfterAConfirmRemovesTheFileAndItsRow() throws Exception {
		File kept = storageFile("Music/a.mp3", new byte[] { 1 });
		File gone = storageFile("Music/b.mp3", new byte[] { 2 });
		AudioSelectActivity picker = openPicker();
		// Row 1 is b.mp3, the file expected to go.
		chooseRowOption(picker, 1, "Delete");
		// Cancelling the confirm must leave the file on disk; the same row is then chosen again
		// and confirmed with the positive button.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(gone.exists());
		chooseRowOption(picker, 1, "Delete");
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(gone.exists());
		assertTrue(kept.exists());
		assertEquals(1, picker.getListView().getAdapter().getCount());
		// The query has no selection, so a count of one means that only the deleted file's store
		// row was removed.
		Cursor rows = picker.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
				new String[] { "_data" }, null, null, null);
		assertEquals(1, rows.getCount());
	}

	@Test
	public void recordStartsTheRecorderAndTheRecordingOpensInTheEditor() throws Exception {
		File recording = storageFile("Recordings/new.wav", SoundFilesTest.wav(1000));
		AudioSelectActivity picker = openPicker();
		picker.findViewById(R.id.btn_record).performClick();
		Intent recorder = shadowOf(picker).getNextStartedActivity();
		assertEquals(MediaStore.Audio.Media.RECORD_SOUND_ACTION, recorder.getAction());
		// Builds the content URI that a recorder would return, from the store's _id for the
		// recording's path.
		Cursor row = picker.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
				new String[] { "_id" }, "_data=?", new String[] { recording.getPath() }, null);
		row.moveToFirst();
		Uri recorded = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row.getString(0));
		// Returning RESULT_OK with that content URI must make the picker resolve it back to the
		// file path and open the editor on it.
		shadowOf(picker).receiveResult(recorder, AudioSelectActivity.RESULT_OK, new Intent().setData(recorded));
		Intent edit = shadowOf(picker).getNextStartedActivity();
		assertStarted(AudioEditActivity.class, edit);
		assertEquals(recording.getPath(), edit.getDataString());
	}

	@Test
	public void aPickerTheMediaStoreRefusesOpensEmptyAndStillRecords() {
		// The refusing store throws on every query, so the picker must come up with no list
		// adapter and still start the recorder.
		Robolectric.setupContentProvider(RefusingMediaStore.class, "media");
		AudioSelectActivity picker = openPicker();
		assertEquals(null, picker.getListAdapter());
		picker.findViewById(R.id.btn_record).performClick();
		assertEquals(MediaStore.Audio.Media.RECORD_SOUND_ACTION, shadowOf(picker).getNextStartedActivity().getAction());
	}

	@Test
	public void unmountedStorageShowsAnErrorThatCloses() {
		// With storage removed before the picker opens, the no_sdcard alert appears; idle lets the
		// OK click's work run so that the finish can be seen.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		AudioSelectActivity picker = openPicker();
		AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(picker.getString(R.string.no_sdcard), shadowOf(error).getMessage().toString());
		error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(picker.isFinishing());
	}

	/**
	 * The editor loads the file off the main thread. idleUntil stops either when a dialog other
	 * than the progress dialog is on top, as with a load error, or when the sound file is set and
	 * the end field is filled, and at the latest after HostTest's 10-second deadline.
	 */
	private AudioEditActivity openEditor(File file) throws Exception {
		AudioEditActivity editor = Robolectric.buildActivity(AudioEditActivity.class,
				new Intent(Intent.ACTION_EDIT, Uri.parse(file.getPath()))).setup().get();
		idleUntil(() -> ShadowDialog.getLatestDialog() != AudioEditActivity.getProgressDialog(editor)
				|| AudioEditActivity.getSoundFile(editor) != null && !((EditText) editor.findViewById(R.id.edt_end))
						.getText().toString().isEmpty());
		return editor;
	}

	@Test
	public void aOneSecondSelectionSavedAsARingtoneBecomesTheDefaultRingtone() throws Exception {
		AudioEditActivity editor = openEditor(storageFile("Music/long.wav", SoundFilesTest.wav(1000, 8000, 3000)));
		// The end field reads "3.00", so the whole file loads as three seconds; setting start 1
		// and end 2 selects one second of it.
		assertEquals("3.00", ((EditText) editor.findViewById(R.id.edt_end)).getText().toString());
		((EditText) editor.findViewById(R.id.edt_start)).setText("1");
		((EditText) editor.findViewById(R.id.edt_end)).setText("2");
		editor.findViewById(R.id.btn_save).performClick();
		Dialog save = ShadowDialog.getLatestDialog();
		((Spinner) save.findViewById(R.id.spn_type)).setSelection(FileSaveDialog.FILE_KIND_RINGTONE);
		idle();
		assertEquals("long Ringtone", ((EditText) save.findViewById(R.id.edt_filename)).getText().toString());
		((EditText) save.findViewById(R.id.edt_filename)).setText("chorus");
		save.findViewById(R.id.btn_save_file).performClick();
		idle();

		// The cut keeps the source's .wav extension under the typed name, in AudioEditor/Cutted.
		File saved = new File(Environment.getExternalStorageDirectory(), "AudioEditor/Cutted/chorus.wav");
		CheapSoundFile cut = CheapSoundFile.create(saved.getPath(), null);
		// The 1-to-2 second selection must produce exactly 1.0 seconds of frames, and the store's
		// duration column must read 1000 for it.
		assertEquals(1.0, cut.framesToSeconds(cut.getNumFrames()), 0.0);
		assertTrue(cut.getFrameGains()[0] > 50);
		// getContentUriForPath picks the store volume for the saved path, which is where the saved
		// file's row is expected.
		Uri volume = MediaStore.Audio.Media.getContentUriForPath(saved.getPath());
		Cursor row = editor.getContentResolver().query(volume,
				new String[] { "_id", "is_ringtone", "is_music", "duration" }, "_data=?", new String[] { saved.getPath() }, null);
		assertTrue(row.moveToFirst());
		assertEquals(1, row.getInt(1));
		assertEquals(0, row.getInt(2));
		assertEquals(1000, row.getInt(3));

		// The latest dialog after the save is the after-save one; its use-as button must make the
		// saved row's URI the default ringtone and finish the editor.
		ShadowDialog.getLatestDialog().findViewById(R.id.button_use_as).performClick();
		idle();
		assertEquals(Uri.withAppendedPath(volume, row.getString(0)),
				RingtoneManager.getActualDefaultRingtoneUri(editor, RingtoneManager.TYPE_RINGTONE));
		assertTrue(editor.isFinishing());
	}

	/**
	 * Opens the editor on a fresh file holding data, checks the alert's text, then confirms that
	 * OK finishes the editor.
	 */
	private void assertLoadError(String name, byte[] data, String message) throws Exception {
		AudioEditActivity editor = openEditor(storageFile("Music/" + name, data));
		AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(message, shadowOf(error).getMessage().toString());
		error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(editor.isFinishing());
	}

	@Test
	public void anUnsupportedOrUnreadableFileShowsItsErrorThatCloses() throws Exception {
		android.content.Context context = RuntimeEnvironment.getApplication();
		// An unknown extension gives the bad_extension_error text plus a space and the extension
		// ("… txt"); broken.wav has a supported extension but unreadable content, so it gives
		// read_error instead.
		assertLoadError("notes.txt", new byte[] { 1 }, context.getString(R.string.bad_extension_error) + " txt");
		assertLoadError("broken.wav", "not a wav file".getBytes(), context.getString(R.string.read_error));
	}
}
