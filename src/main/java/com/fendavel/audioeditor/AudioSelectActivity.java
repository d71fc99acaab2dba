/*
 * Lists the media store's audio tracks, filtered by a search field, and opens the editor on the
 * chosen one. The list's checked row acts as the shared selection: a tap checks it, and a long
 * press checks it before the context menu opens. currentRow then moves the adapter's cursor to
 * that row for edit and delete. A recording made with the system recorder opens in the editor when
 * it returns. A banner ad loads at start, and an interstitial loads only once the shared click
 * counter reaches seven.
 */
package com.fendavel.audioeditor;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.fendavel.utility.Global;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import unnamed.AudioRowViewBinder;
import unnamed.SelectActivityClickListener;
import unnamed.SelectAdListener;
import unnamed.SelectDialogConfirmListener;
import unnamed.SelectDialogDismissListener;
import unnamed.SelectDialogExitListener;
import unnamed.SelectItemClickListener;

/**
 * Picks the audio to cut from the media store's tracks, or records a new one.
 */
public class AudioSelectActivity extends ListActivity implements TextWatcher {
	public Context context;
	private SimpleCursorAdapter mAdapter;
	private TextView mFilter;
	private InterstitialAd mInterstitialAd;
	private AdView mAdView;
	/**
	 * Separate request codes keep the recorder's result apart from the editor's; only the
	 * recorder's result is acted on.
	 */
	private static final int REQUEST_CODE_EDIT = 1;
	private static final int REQUEST_CODE_RECORD = 2;
	/**
	 * Item ids for the row context menu.
	 */
	private static final int CMD_EDIT = 4;
	private static final int CMD_DELETE = 5;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.select_audio_list);
		context = this;
		mAdView = (AdView) findViewById(R.id.ad_view);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();
		mAdView.loadAd(adRequest);
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mInterstitialAd.setAdListener(new SelectAdListener(this));
		// Without mounted storage, the screen shows only this dialog and returns before the list,
		// filter or record button is set up.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			new AlertDialog.Builder(this)
					.setTitle(R.string.alert_title_failure)
					.setMessage(R.string.no_sdcard)
					.setPositiveButton(R.string.alert_ok_button, new SelectDialogExitListener(this))
					.setCancelable(false)
					.show();
			return;
		}
		findViewById(R.id.btn_record).setOnClickListener(new SelectActivityClickListener(this));
		// A media store that refuses the query leaves the list empty, as in TrackSelectActivity.
		try {
			// _ID is bound twice, once to the row icon and once to the options button.
			mAdapter = new SimpleCursorAdapter(this, R.layout.raw_audio_track,
					TrackSelectActivity.queryTracks(this, false, ""),
					new String[] { MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM,
							MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media._ID, MediaStore.Audio.Media._ID },
					new int[] { R.id.row_artist, R.id.row_album, R.id.row_title, R.id.row_icon,
							R.id.row_options_button });
		} catch (SecurityException | IllegalArgumentException ex) {
			Log.e("Fendavel", ex.toString());
			return;
		}
		mAdapter.setViewBinder(new AudioRowViewBinder(this));
		setListAdapter(mAdapter);
		// A tap checks its row first, which makes it the list's current row.
		getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		getListView().setOnItemClickListener(new SelectItemClickListener(this));
		// A long press on a row opens the menu built in onCreateContextMenu.
		registerForContextMenu(getListView());
		mFilter = (TextView) findViewById(R.id.search_filter);
		// Each change of the filter text requeries the tracks through afterTextChanged.
		mFilter.addTextChangedListener(this);
	}

	/**
	 * Shows the row's kind, from its is_* columns, as one of four icons.
	 */
	public static void bindRowIcon(AudioSelectActivity activity, ImageView view, Cursor cursor) {
		// Flags are checked in the order ringtone, alarm, notification. A row flagged as both
		// ringtone and alarm therefore shows the ringtone icon, and a row with no flag shows the
		// music icon.
		if (cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_RINGTONE)) != 0) {
			view.setImageResource(R.drawable.ic_ringtone);
		} else if (cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_ALARM)) != 0) {
			view.setImageResource(R.drawable.ic_alarm);
		} else if (cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_NOTIFICATION)) != 0) {
			view.setImageResource(R.drawable.ic_notification);
		} else {
			view.setImageResource(R.drawable.ic_music);
		}
	}

	/**
	 * Moves the adapter's own cursor to the checked row and returns it, so a tap or long press
	 * must have checked a row first.
	 */
	private static Cursor currentRow(AudioSelectActivity activity) {
		Cursor c = activity.mAdapter.getCursor();
		c.moveToPosition(activity.getListView().getCheckedItemPosition());
		return c;
	}

	/**
	 * Opens the editor on the file of the list's current row.
	 */
	public static void startEditor(AudioSelectActivity activity) {
		Cursor c = currentRow(activity);
		// The DATA column holds the file path; the editor receives it as Uri.parse(path) and reads
		// it back with toString.
		activity.startEditor(c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)));
	}

	private void startEditor(String filename) {
		Intent intent = new Intent(Intent.ACTION_EDIT, Uri.parse(filename));
		intent.setClassName("com.fendavel.audioeditor", "com.fendavel.audioeditor.AudioEditActivity");
		// Started with REQUEST_CODE_EDIT, whose result onActivityResult ignores.
		startActivityForResult(intent, REQUEST_CODE_EDIT);
	}

	/**
	 * Deletes the file of the list's current row and its media store row.
	 */
	public static void startDelete(AudioSelectActivity activity) {
		TrackSelectActivity.deleteRow(activity, currentRow(activity));
		// Requeries with the current filter text so the deleted track leaves the list.
		activity.refreshList();
	}

	public static void startRecorder(AudioSelectActivity activity) {
		activity.startActivityForResult(new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION),
				REQUEST_CODE_RECORD);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// The recorder answers with the media store Uri of the recording.
		if (requestCode == REQUEST_CODE_RECORD && resultCode == RESULT_OK && intent != null) {
			// Only the DATA column is requested, so column 0 below is the recording's file path.
			Cursor c = getContentResolver().query(intent.getData(),
					new String[] { MediaStore.Audio.Media.DATA }, null, null, null);
			try {
				if (c.moveToFirst()) {
					// Opens the editor when the Uri matched a row; an empty result does nothing.
					startEditor(c.getString(0));
				}
			} finally {
				c.close();
			}
		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// Checks the long-pressed row so that the menu's actions reach it through currentRow.
		getListView().setItemChecked(((AdapterView.AdapterContextMenuInfo) menuInfo).position, true);
		menu.add(0, CMD_EDIT, 0, "Edit");
		menu.add(0, CMD_DELETE, 0, "Delete");
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case CMD_EDIT:
			startEditor(this);
			return true;
		case CMD_DELETE:
			// Delete only opens a confirmation dialog here.
			new AlertDialog.Builder(this)
					.setTitle("Delete")
					.setMessage("Delete this audio file?")
					.setPositiveButton("Delete", new SelectDialogConfirmListener(this))
					.setNegativeButton("Cancel", new SelectDialogDismissListener(this))
					.show();
			return true;
		default:
			return super.onContextItemSelected(item);
		}
	}

	private void refreshList() {
		// changeCursor swaps in the new query and closes the previous cursor.
		mAdapter.changeCursor(TrackSelectActivity.queryTracks(this, false, mFilter.getText().toString()));
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		refreshList();
	}

	public void loadAds() {
		// Loads an interstitial only at seven or more counted clicks, and resets the counter so
		// the next load needs seven more.
		if (Global.total_click >= 7) {
			Global.total_click = 0;
			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitialAd.loadAd(adRequest);
		}
	}

	public void displayInterstitial() {
		// Shows the interstitial only once one has finished loading; otherwise the call does
		// nothing.
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
	}
}
