/*
 * Hosts the cut editor for one audio file whose path arrives as the intent's data. onCreate wires
 * the views and starts a load thread that is given this activity; the static accessors open the
 * activity's private state to such helper classes, and onLoadComplete fills the waveform and
 * selects the whole file. The selection lives in mStartFrame and mEndFrame and follows the two
 * seconds fields. onPlay toggles a MediaPlayer that updatePlayback polls every 50 ms until the
 * selection's end. onSave opens a naming dialog; onDialogResponse then writes the selection,
 * registers it in the media store and offers what to do with the new file.
 */
package com.fendavel.audioeditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fendavel.customviews.WaveformView;
import com.fendavel.soundfile.CheapSoundFile;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import org.apache.commons.io.FilenameUtils;

import unnamed.EditorErrorListener;
import unnamed.EditorPlayListener;
import unnamed.EditorResponseHandler;
import unnamed.EditorSaveListener;
import unnamed.LoadAudioThread;
import unnamed.LoadProgressListener;
import unnamed.PlaybackRunnable;

/**
 * The editor: loads the file given as the intent's data, shows its waveform, previews the
 * selection between the start and end fields and saves it to AudioEditor/Cutted.
 */
public class AudioEditActivity extends Activity implements WaveformView.WaveformListener, TextWatcher {
	/** Message.what of the save dialog's answer. */
	public static final int RESPONSE_SAVE = 1;
	/** Message.what of the after-save dialog's answer. */
	public static final int RESPONSE_AFTER_SAVE = 2;

	/**
	 * Holds the parsed audio and stays null until the load sets it; while it is null, play, save
	 * and the seconds fields do nothing.
	 */
	private CheapSoundFile mSoundFile;
	/**
	 * Input path rebuilt from the intent's data; it also supplies the saved file's extension and
	 * the default save name.
	 */
	private File mFile;
	private ProgressDialog mProgressDialog;
	private Handler mHandler;
	/**
	 * Set true before the load thread starts and false in onDestroy; other classes read it through
	 * isKeepGoing.
	 */
	private boolean mLoadingKeepGoing;
	private TextView mInfo;
	private WaveformView mWaveformView;
	private EditText mStartText, mEndText;
	private Button mPlayButton;
	/**
	 * Current selection in frames. Saves and previews write mEndFrame - mStartFrame frames
	 * starting at mStartFrame.
	 */
	private int mStartFrame, mEndFrame;
	/**
	 * True only while setSelection writes the fields, so afterTextChanged skips its own echoes.
	 */
	private boolean mSettingFields;
	/**
	 * Non-null from startPlayer until stopPlayer; onPlay uses this to choose between starting and
	 * stopping.
	 */
	private MediaPlayer mPlayer;
	/** The selection's end in the player's time, and what to add to that time for the file's. */
	private int mPlayEndMsec, mPlayOffsetMsec;
	/**
	 * Media store Uri of the last save; it is kept, with mNewFileKind, for the after-save dialog's
	 * answer.
	 */
	private Uri mNewFileUri;
	private int mNewFileKind;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_audio_edit);
		// The dialogs' answer messages are obtained on this handler, and playback runnables are
		// posted to it.
		mHandler = new EditorResponseHandler(this);
		mInfo = (TextView) findViewById(R.id.txt_info);
		mWaveformView = (WaveformView) findViewById(R.id.waveform);
		mWaveformView.setListener(this);
		mStartText = (EditText) findViewById(R.id.edt_start);
		mEndText = (EditText) findViewById(R.id.edt_end);
		mStartText.addTextChangedListener(this);
		mEndText.addTextChangedListener(this);
		mPlayButton = (Button) findViewById(R.id.btn_play);
		mPlayButton.setOnClickListener(new EditorPlayListener(this));
		findViewById(R.id.btn_save).setOnClickListener(new EditorSaveListener(this));
		AdView adView = (AdView) findViewById(R.id.ad_view);
		adView.loadAd(new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build());

		// AudioSelectActivity sends Uri.parse(path), so toString gives the plain path back, e.g.
		// /sdcard/Music/song.mp3.
		mFile = new File(getIntent().getData().toString());
		mLoadingKeepGoing = true;
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		mProgressDialog.setTitle("Loading...");
		// Not cancelable, so the user can't dismiss it with back or an outside tap while loading
		// runs.
		mProgressDialog.setCancelable(false);
		mProgressDialog.show();
		new LoadAudioThread(this, new LoadProgressListener(this)).start();
	}

	@Override
	protected void onDestroy() {
		// Cleared so isKeepGoing reports false once the editor is going away; stopPlayer then
		// releases any playing preview.
		mLoadingKeepGoing = false;
		stopPlayer();
		super.onDestroy();
	}

	/**
	 * These static accessors give helper classes outside the activity the private state that
	 * loading and the dialogs need.
	 */
	public static void setSoundFile(AudioEditActivity activity, CheapSoundFile soundFile) {
		activity.mSoundFile = soundFile;
	}

	public static CheapSoundFile getSoundFile(AudioEditActivity activity) {
		return activity.mSoundFile;
	}

	public static File getInputFile(AudioEditActivity activity) {
		return activity.mFile;
	}

	public static ProgressDialog getProgressDialog(AudioEditActivity activity) {
		return activity.mProgressDialog;
	}

	public static Handler getHandler(AudioEditActivity activity) {
		return activity.mHandler;
	}

	public static TextView getInfoText(AudioEditActivity activity) {
		return activity.mInfo;
	}

	public static boolean isKeepGoing(AudioEditActivity activity) {
		return activity.mLoadingKeepGoing;
	}

	/**
	 * Shows the loaded file with the whole of it selected.
	 */
	public static void onLoadComplete(AudioEditActivity activity) {
		CheapSoundFile soundFile = activity.mSoundFile;
		activity.mWaveformView.setSoundFile(soundFile);
		// Locale.ROOT keeps a '.' decimal point, e.g. "MP3, 44100 Hz, 3.50 seconds".
		activity.mInfo.setText(String.format(Locale.ROOT, "%s, %d Hz, %.2f seconds", soundFile.getFiletype(),
				soundFile.getSampleRate(), soundFile.framesToSeconds(soundFile.getNumFrames())));
		// Selects from frame 0 to the frame count, which also writes both seconds fields.
		activity.setSelection(0, soundFile.getNumFrames());
		if (soundFile.getFiletype().equals("MP3")) {
			SeekTest.checkOnce(activity, activity.mFile);
		}
	}

	/**
	 * Shows message in a dialog whose OK closes the editor.
	 */
	public static void showError(AudioEditActivity activity, String errorName, CharSequence message, Exception e) {
		Log.e("AudioEditer", errorName + ": " + message, e);
		new AlertDialog.Builder(activity)
				.setTitle(R.string.alert_title_failure)
				.setMessage(message)
				.setPositiveButton(R.string.alert_ok_button, new EditorErrorListener(activity))
				.setCancelable(false)
				.show();
	}

	/**
	 * Sets the selection from code: the frames, the waveform and both fields, formatted as seconds
	 * with two decimals.
	 */
	private void setSelection(int startFrame, int endFrame) {
		mStartFrame = startFrame;
		mEndFrame = endFrame;
		mWaveformView.setSelection(startFrame, endFrame);
		// Without this flag, each setText below would reach afterTextChanged. That would re-parse
		// the rounded seconds (and read the end field before it is rewritten), replacing the exact
		// frames with rounded or stale ones.
		mSettingFields = true;
		mStartText.setText(String.format(Locale.ROOT, "%.2f", mSoundFile.framesToSeconds(startFrame)));
		mEndText.setText(String.format(Locale.ROOT, "%.2f", mSoundFile.framesToSeconds(endFrame)));
		mSettingFields = false;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	/**
	 * The start and end fields, in seconds, set the selection when they make a valid one.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		// Skips echoes of setSelection and any edits made before the file is loaded.
		if (mSettingFields || mSoundFile == null) {
			return;
		}
		try {
			// Both fields are re-read on any change, so editing one re-applies the other as well.
			int start = mSoundFile.secondsToFrames(Double.parseDouble(mStartText.getText().toString()));
			// The end is clamped to the file's length. For example, typing 99 on a 3.50 s file
			// selects up to the last frame, while the field still shows 99.
			int end = Math.min(mSoundFile.secondsToFrames(Double.parseDouble(mEndText.getText().toString())),
					mSoundFile.getNumFrames());
			// A negative start, or an end not after the start, leaves the old selection; e.g.
			// start 4.00 with end 2.00 changes nothing.
			if (start >= 0 && start < end) {
				mStartFrame = start;
				mEndFrame = end;
				mWaveformView.setSelection(start, end);
			}
		} catch (NumberFormatException e) {
			// Left as it was until the field holds a number.
		}
	}

	@Override
	public void waveformFling(float vx) {
		// The offset moves against the fling by a tenth of its velocity: vx = 500 moves it back
		// 50, and vx = -300 moves it forward 30.
		mWaveformView.setOffset(mWaveformView.getOffset() - (int) (vx / 10));
	}

	@Override
	public void waveformZoomIn() {
		mWaveformView.zoomIn();
	}

	@Override
	public void waveformZoomOut() {
		mWaveformView.zoomOut();
	}

	private int framesToMsec(int frames) {
		// Rounds non-negative times to the nearest millisecond: 1.2345 s gives 1234.5 + 0.5, which
		// truncates to 1235.
		return (int) (mSoundFile.framesToSeconds(frames) * 1000 + 0.5);
	}

	/**
	 * Plays the selection, or stops the playing one. The player seeks to the selection's start
	 * when the seek test passed, and else plays a copy of the selection.
	 */
	public static void onPlay(AudioEditActivity activity) {
		// A tap while a player exists stops it instead of starting another.
		if (activity.mPlayer != null) {
			activity.stopPlayer();
			return;
		}
		if (activity.mSoundFile != null) {
			activity.startPlayer();
		}
	}

	/**
	 * Opens and starts a player for the selection. It stores in mPlayOffsetMsec and mPlayEndMsec
	 * what updatePlayback needs to map player time to file time.
	 */
	private void startPlayer() {
		int startMsec = framesToMsec(mStartFrame);
		mPlayer = new MediaPlayer();
		try {
			if (SeekTest.passed(this)) {
				mPlayer.setDataSource(mFile.getAbsolutePath());
				mPlayer.prepare();
				mPlayer.seekTo(startMsec);
				mPlayOffsetMsec = 0;
			} else {
				// The copy keeps the input's extension and starts at the selection's start, so its
				// time 0 is file time startMsec, hence the offset below.
				File preview = new File(getCacheDir(), "preview." + FilenameUtils.getExtension(mFile.getName()));
				mSoundFile.writeFile(preview, mStartFrame, mEndFrame - mStartFrame);
				mPlayer.setDataSource(preview.getAbsolutePath());
				mPlayer.prepare();
				mPlayOffsetMsec = startMsec;
			}
			// The end in player time: for a selection from 2000 to 5000 ms this is 5000 when
			// seeking in the file, and 3000 in the copy.
			mPlayEndMsec = framesToMsec(mEndFrame) - mPlayOffsetMsec;
			mPlayer.start();
		} catch (IOException e) {
			// Releases the partly set-up player so that mPlayer is null again and the button reads
			// Play.
			stopPlayer();
			Toast.makeText(this, "The selection could not be played", Toast.LENGTH_SHORT).show();
			return;
		}
		mPlayButton.setText("Stop");
		// Starts the position updates; while playing, updatePlayback posts a new PlaybackRunnable
		// every 50 ms.
		mHandler.post(new PlaybackRunnable(this));
	}

	/**
	 * Does nothing when no player exists, so onDestroy, a failed start and the end of playback can
	 * all call it. The waveform gets -1 when no preview plays.
	 */
	private void stopPlayer() {
		if (mPlayer != null) {
			mPlayer.release();
			mPlayer = null;
			mPlayButton.setText("Play");
			mWaveformView.setPlayback(-1);
		}
	}

	/**
	 * Moves the play position on the waveform, and stops at the selection's end.
	 */
	public static void updatePlayback(AudioEditActivity activity) {
		MediaPlayer player = activity.mPlayer;
		if (player == null) {
			return;
		}
		int position = player.getCurrentPosition();
		// Stops once the player has finished on its own or has reached the selection's end in
		// player time.
		if (!player.isPlaying() || position >= activity.mPlayEndMsec) {
			activity.stopPlayer();
			return;
		}
		// Adds the offset back to get file time: in the copy, position 500 with offset 2000 marks
		// the frame at 2.5 s.
		activity.mWaveformView.setPlayback(
				activity.mSoundFile.secondsToFrames((position + activity.mPlayOffsetMsec) / 1000.0));
		// Not reposted after a stop, so the update loop ends with the player.
		activity.mHandler.postDelayed(new PlaybackRunnable(activity), 50);
	}

	/**
	 * Asks the name and type of the selection to save.
	 */
	public static void onSave(AudioEditActivity activity) {
		if (activity.mSoundFile == null) {
			return;
		}
		// Suggests the input's name without its extension, e.g. song for song.mp3. The dialog
		// answers with a RESPONSE_SAVE message whose target is mHandler.
		new FileSaveDialog(activity, FilenameUtils.getBaseName(activity.mFile.getName()),
				Message.obtain(activity.mHandler, RESPONSE_SAVE)).show();
	}

	/**
	 * Acts on the answer of the save dialog or of the after-save dialog.
	 */
	public static void onDialogResponse(AudioEditActivity activity, Message response) {
		if (response.what == RESPONSE_SAVE) {
			// A save answer carries the typed name in obj, trimmed here, and the kind in arg1. An
			// after-save answer carries the pressed button's id in arg1.
			activity.saveSelection(response.obj.toString().trim(), response.arg1);
		} else if (response.what == RESPONSE_AFTER_SAVE) {
			activity.afterSave(response.arg1);
		}
	}

	/**
	 * Writes the selection into AudioEditor/Cutted on external storage, named by the title plus
	 * the input's lower-cased extension, e.g. song Ringtone.mp3. It then registers the file in the
	 * media store and opens the after-save dialog. A write failure shows the error dialog and
	 * skips everything after it.
	 */
	private void saveSelection(String title, int kind) {
		File folder = new File(Environment.getExternalStorageDirectory(), "AudioEditor/Cutted");
		folder.mkdirs();
		String extension = FilenameUtils.getExtension(mFile.getName()).toLowerCase(Locale.ROOT);
		File outFile = new File(folder, title + "." + extension);
		int numFrames = mEndFrame - mStartFrame;
		try {
			mSoundFile.writeFile(outFile, mStartFrame, numFrames);
		} catch (IOException e) {
			showError(this, "WriteError", "The file could not be saved.", e);
			return;
		}
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, outFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, title);
		values.put(MediaStore.MediaColumns.SIZE, outFile.length());
		// Only a wav extension gets audio/x-wav; every other extension is labelled audio/mpeg.
		values.put(MediaStore.MediaColumns.MIME_TYPE, extension.equals("wav") ? "audio/x-wav" : "audio/mpeg");
		values.put(MediaStore.Audio.Media.ARTIST, "Audio Editor");
		values.put(MediaStore.Audio.Media.DURATION, framesToMsec(numFrames));
		// Each kind from 0 to 3 sets exactly one of the four flags;
		// AudioSelectActivity.bindRowIcon reads these flags to choose a row's icon.
		values.put(MediaStore.Audio.Media.IS_RINGTONE, kind == FileSaveDialog.FILE_KIND_RINGTONE);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, kind == FileSaveDialog.FILE_KIND_NOTIFICATION);
		values.put(MediaStore.Audio.Media.IS_ALARM, kind == FileSaveDialog.FILE_KIND_ALARM);
		values.put(MediaStore.Audio.Media.IS_MUSIC, kind == FileSaveDialog.FILE_KIND_MUSIC);
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(outFile.getAbsolutePath());
		// A row left by an earlier save of the same name goes first.
		getContentResolver().delete(uri, "_data=?", new String[] { outFile.getAbsolutePath() });
		// The new row's Uri is kept for the after-save actions and is also returned to the caller
		// as the result.
		mNewFileUri = getContentResolver().insert(uri, values);
		mNewFileKind = kind;
		setResult(RESULT_OK, new Intent().setData(mNewFileUri));
		new AfterSaveActionDialog(this, Message.obtain(mHandler, RESPONSE_AFTER_SAVE)).show();
	}

	private void afterSave(int buttonId) {
		if (buttonId == R.id.button_use_as) {
			// Music and ringtone both fall through to TYPE_RINGTONE; only alarm and notification
			// get their own type.
			int type = mNewFileKind == FileSaveDialog.FILE_KIND_ALARM ? RingtoneManager.TYPE_ALARM
					: mNewFileKind == FileSaveDialog.FILE_KIND_NOTIFICATION ? RingtoneManager.TYPE_NOTIFICATION
					: RingtoneManager.TYPE_RINGTONE;
			RingtoneManager.setActualDefaultRingtoneUri(this, type, mNewFileUri);
			Toast.makeText(this, "Default sound set", Toast.LENGTH_SHORT).show();
		} else if (buttonId == R.id.button_choose_contact) {
			// ChooseContactActivity takes this Uri from its intent's data as the ringtone to
			// assign.
			Intent intent = new Intent(Intent.ACTION_EDIT, mNewFileUri);
			intent.setClassName("com.fendavel.audioeditor", "com.fendavel.audioeditor.ChooseContactActivity");
			startActivity(intent);
		} else if (buttonId == R.id.button_choose_open) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(mNewFileUri, "audio/*");
			startActivity(intent);
		}
		// The editor closes after any answer, including one that matches no button.
		finish();
	}
}
