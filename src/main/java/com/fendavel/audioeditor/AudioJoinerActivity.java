/*
 * Lets the user pick two audio tracks and joins them, by plain byte concatenation, into a .mp3
 * file under AudioEditor/Merged on external storage. onCreate reads an "ID" preference to decide
 * which track slot the intent's data fills and which slot gets a path stored by earlier screens.
 * The path text views are the single source of the two paths: BackgroundAsyncTask reads them, runs
 * mergeFiles off the UI thread, then shows either a failure toast or a saved dialog. The back key
 * asks for confirmation, and interstitial loading follows the shared Global.total_click counter.
 */
package com.fendavel.audioeditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.fendavel.utility.Global;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.SequenceInputStream;

import org.apache.commons.io.FilenameUtils;

import unnamed.NoOpTouchListener;
import unnamed.JoinerAdListener;
import unnamed.JoinerMergeClickListener;
import unnamed.SelectSecondTrackListener;
import unnamed.SelectFirstTrackListener;
import unnamed.JoinerDialogCancelListener;
import unnamed.JoinerDialogHomeListener;
import unnamed.ResetJoinerDialogListener;
import unnamed.ViewMergedAudioListener;

public class AudioJoinerActivity extends Activity {

	ProgressBar progressBar;
	/**
	 * Holds the intent data URI as a string, set only when selectedId is 1 or 2.
	 */
	private String mFilename;//messgaes from other activity
	/**
	 * Comes from the IDVALUE preferences: 1 puts the intent data in track 1, 2 puts it in track 2,
	 * and anything else, including the default 0, shows placeholders.
	 */
	int selectedId;
	public int pendingCount;

	long estimatedTime;

	/**
	 * Shared by the task callbacks: reset to 0 in onPreExecute and set to 100 in onPostExecute
	 * after a successful merge; onProgressUpdate chooses its label from it.
	 */
	int progress;

	private File[] file;

	private File mFile1;

	private File mFile2;

	private String mExtension1;

	private String mExtension2;

	public EditText fileNameEdit;
	public Context context;

	public TextView track1Text, path1Text;
	public TextView track2Text, path2Text;
	LinearLayout selectTrack1Layout;
	LinearLayout selectTrack2Layout, joinLayout;
	LinearLayout joinerLayout;
	TextView progressText;
	AdView adView;
	/**
	 * Copies of the path text views, taken in onPreExecute.
	 */
	String path1 = "";
	String path2 = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setup the window
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

		// intialize the View of GUI application

		setContentView(R.layout.activity_audiojoiner);

		context = this;

		// Creating Directory
		File mediaStorage = new File(
				Environment.getExternalStorageDirectory()
						+ "/AudioEditor/Merged");
		// mkdirs also creates missing parent folders. If the folder is still absent at merge time,
		// opening the output throws an IOException subclass and mergeFiles returns false.
		mediaStorage.mkdirs();
		// findViewByID
		progressBar = (ProgressBar) findViewById(R.id.progressbar_Horizontal);
		fileNameEdit = (EditText) findViewById(R.id.edt_newname);
		track1Text = (TextView) findViewById(R.id.txt_track1);
		track2Text = (TextView) findViewById(R.id.txt_track2);
		path1Text = (TextView) findViewById(R.id.tv_tarck1);
		path2Text = (TextView) findViewById(R.id.tv_tarck2);
		selectTrack1Layout = (LinearLayout) findViewById(R.id.lay_select_track1);
		selectTrack2Layout = (LinearLayout) findViewById(R.id.lay_select_track2);
		joinLayout = (LinearLayout) findViewById(R.id.lay_join);
		progressText = (TextView) findViewById(R.id.txt_progress);
		joinerLayout = (LinearLayout) findViewById(R.id.liner_joiner);

		joinerLayout.setOnTouchListener(new NoOpTouchListener(this));
		

		adView = (AdView) findViewById(R.id.ad_view);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(
				R.string.ad_unit_id));
		mInterstitialAd.setAdListener(new JoinerAdListener(this));

		// Keep the soft keyboard hidden when the screen opens.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		SharedPreferences selectedPrefs = getSharedPreferences("IDVALUE", MODE_PRIVATE);
		// getInt returns 0 when the key is absent, which falls to the placeholder branch.
		selectedId = selectedPrefs.getInt("ID", 0);
		Log.i("LOG_ID", selectedId + "");
		if (selectedId == 1) {
			SharedPreferences secondSongprefs = getSharedPreferences(
					"SECONDEDITVALUE", MODE_PRIVATE);
			String secondSong = secondSongprefs.getString("SECONDVALUE", "");
			// Precondition: when ID is 1 or 2 the launching intent must carry data, otherwise
			// toString is called on null.
			mFilename = getIntent().getData().toString();// get path from the
															// selected file...
			String secondText = FilenameUtils.getBaseName(secondSong);
			String firstText = FilenameUtils.getBaseName(mFilename);
			track1Text.setText(firstText);
			track2Text.setText(secondText);
			// The full path goes into the path views; the merge reads these, not the track name
			// views.
			path1Text.setText(mFilename);
			path2Text.setText(secondSong);
		} else if (selectedId == 2) {
			SharedPreferences firstSongprefs = getSharedPreferences(
					"FRISTEDITVALUE", MODE_PRIVATE);
			String firstSong = firstSongprefs.getString("FIRSTVALUE", "");
			mFilename = getIntent().getData().toString();// get path from the
															// selected file...
			String secondText = FilenameUtils.getBaseName(mFilename);
			String firstText = FilenameUtils.getBaseName(firstSong);
			track1Text.setText(firstText);
			track2Text.setText(secondText);
			path1Text.setText(firstSong);
			path2Text.setText(mFilename);

		} else {
			track1Text.setText("Select First Track...");
			track2Text.setText("Select Second Track...");
			fileNameEdit.setHint("Name of New Audio");
		}

		try {
			// Compruebo el estado de la memoria externa
			String estado = Environment.getExternalStorageState();
			// Only warns when storage is not mounted; the listeners below are still attached.
			if (!estado.equals(Environment.MEDIA_MOUNTED))
				Toast.makeText(getApplicationContext(),
						"Sd card Not Mounted!!!", Toast.LENGTH_SHORT).show();

			joinLayout.setOnClickListener(new JoinerMergeClickListener(this));

			selectTrack2Layout.setOnClickListener(new SelectSecondTrackListener(
					this));

			selectTrack1Layout.setOnClickListener(new SelectFirstTrackListener(
					this));

		} catch (Exception e) {
			while (true) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Copies the bytes of each existing input into outFile in argument order and skips missing
	 * inputs. The result is plain byte concatenation with no re-encoding. Opening the
	 * FileOutputStream truncates any existing outFile. IO errors are printed, not thrown; they
	 * delete the incomplete outFile and give false. The output is flushed and closed in the
	 * finally block.
	 */
	private boolean mergeFiles(File outFile, File... files) {
		FileOutputStream fos = null;
		FileInputStream fis = null;
		try {
			try {

				fos = new FileOutputStream(outFile);
				fis = new FileInputStream(outFile);
				for (File file : files) {
					// Missing inputs are skipped without an error, so if both are missing outFile
					// is left empty and the method still returns true.
					if (file.exists()) {
						FileInputStream is = new FileInputStream(file);
						SequenceInputStream sis = new SequenceInputStream(
								fis, is);
						byte[] buffer = new byte[1024];
						int length;
						try {
							// Write contents of current track
							// file into the output stream.
							while (true) {
								// read returns -1 at end of file; only length bytes are written,
								// so a final partial read of 300 bytes writes 300 bytes, not 1024.
								length = is.read(buffer);
								if (length == -1)
									break;
								else
									fos.write(buffer, 0, length);
							}
						} finally {
							if (is != null) {
								is.close();
							}
							if (sis != null) {
								sis.close();
							}
						}
					}
				}
			} catch (IOException ex) {
				ex.printStackTrace();
				// Removes the partial output only on IOException; the output stream is still
				// closed in the outer finally.
				outFile.delete();
				return false;
			}
		} finally {
			try {
				if (fos != null) {
					fos.flush();
					fos.close();
				}
				if (fis != null) {
					fis.close();
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}

		return true;
	}

	public class BackgroundAsyncTask extends AsyncTask<Void, Integer, Void> {
		/**
		 * Exposes the enclosing activity to the dialog listeners that receive this task.
		 */
		public final AudioJoinerActivity activity = AudioJoinerActivity.this;
		/**
		 * Written in doInBackground and read in onPostExecute; AsyncTask makes background writes
		 * visible to onPostExecute.
		 */
		private boolean merged;

		private long computeTotalSizeKb(File file1, File file2) {
			long length1 = 0;
			long length2 = 0;
			long totalKb = 0;
			// Returns 0 unless both files exist. For example, 2 MB plus 1 MB, which is 3,145,728
			// bytes, gives 3072 KB.
			if (file1.exists() && file2.exists()) {
				length1 = file1.length();
				length2 = file2.length();
				double length_bytes = length1 + length2;
				totalKb = (long) (length_bytes / 1024);
				double length_mb = totalKb / 1024;
				System.out.println("bytes : " + length_bytes);
				System.out.println("kilobytes : " + totalKb);
				System.out.println("megabytes : " + length_mb);
			} else {
				System.out.println("File does not exists!");
			}

			return totalKb;
		}

		private void showSavedDialog() {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					AudioJoinerActivity.this);
			// The dialog is not cancelable, so the user has to pick Yes or No.
			builder.setTitle("saved successfully");
			builder.setMessage("Would you like to open?")
					.setCancelable(false)
					.setPositiveButton("Yes", new ViewMergedAudioListener(this))
					.setNegativeButton("No", new ResetJoinerDialogListener(this));
			AlertDialog alert = builder.create();
			alert.show();

		}

		@Override
		protected Void doInBackground(Void... params) {

			// Track 1 is written before track 2, in the order the path views show them.
			File track1 = new File(path1Text.getText().toString());
			File track2 = new File(path2Text.getText().toString());

			File file;
			String sdcard_pathname = Environment.getExternalStorageDirectory()
					.getPath();// path of upper most directory
			String destinationPath = sdcard_pathname + "/AudioEditor/Merged/";
			// The typed name is trimmed and ".mp3" is appended, so "  mix " becomes "mix.mp3". An
			// existing file with that name is overwritten.
			file = new File(destinationPath,
					fileNameEdit.getText().toString().trim() + ".mp3");
			merged = mergeFiles(file, track1, track2);

			return null;
		}

		/**
		 * before executing task initialize variables to default values
		 */

		@Override
		protected void onPreExecute() {
			try {
				progress = 0;
				progressBar.setVisibility(View.VISIBLE);

				path1 = path1Text.getText().toString();
				path2 = path2Text.getText().toString();
				Log.d("Path_malyo", path1 + path2);

				mFile1 = new File(Environment.getExternalStorageDirectory()
						+ path1);
				mFile2 = new File(Environment.getExternalStorageDirectory()
						+ path2);

				// Five times the total size in KB, so 2048 KB gives 10240; it is 0 if either file
				// is missing.
				estimatedTime = computeTotalSizeKb(mFile1, mFile2) * 5;

			} catch (Exception e) {
				// Exceptions are only printed, so the background merge still runs.
				e.printStackTrace();
			}

		}

		/**
		 * Marks the merge as complete and offers to open the result, or reports a failed merge.
		 */

		@Override
		protected void onPostExecute(Void result) {
			try {
				// On failure the progress bar is hidden and the method returns before progress
				// changes, so no saved dialog appears.
				if (!merged) {
					progressBar.setVisibility(View.GONE);
					Toast.makeText(getApplicationContext(), "Merging Failed!!", Toast.LENGTH_SHORT).show();
					return;
				}

				// Runs once when progress starts below 100: it sets progress to 100, posts an
				// update that fills the bar, hides the bar and shows the saved dialog.
				while (progress < 100) {
					progress = 100;
					publishProgress(progress);
					progressText.setText(progress + "%");
					if (progress == 100) {
						progressBar.setVisibility(View.GONE);
						showSavedDialog();
						progressText.setText(progress
								+ "% Merging Completed! ");
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		protected void onProgressUpdate(Integer... values) {

			// The bar follows the published value even though the label below reads the field.
			progressBar.setProgress(values[0]);

			// The label reads the progress field, not values[0]. From 98 to 99 it shows the
			// converting text; at 100 the completed text of onPostExecute stays.
			if (progress < 98) {
				progressText.setText(progress + "%");
			} else if (progress < 100) {
				progressText.setText(progress
						+ "% Converting to High quality..");
			}
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Back is consumed by returning true, so the activity stays open until the dialog's Yes
		// listener acts; other keys get the default handling.
		case KeyEvent.KEYCODE_BACK:
			showLeaveDialog();
			return true;

		}
		return super.onKeyDown(keyCode, event);
	}

	private void showLeaveDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Leave Merger");
		// Not cancelable, so a tap outside or another back press cannot dismiss it.
		builder.setMessage("Are you sure you want to leave Merger ?")
				.setCancelable(false)
				.setPositiveButton("Yes", new JoinerDialogHomeListener(this))
				.setNegativeButton("No", new JoinerDialogCancelListener(this));
		AlertDialog alert = builder.create();
		alert.show();

	}

	private InterstitialAd mInterstitialAd;

	public void loadAds() {
		// Uses >=, so a counter left above 7 by another screen also triggers; for example, 9
		// resets to 0 and loads.
		if (Global.total_click >= 7) {
			Global.total_click = 0;
			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitialAd.loadAd(adRequest);

		}
	}

	/**
	 * Shows only an interstitial that has already loaded and never starts a load.
	 */
	public void displayInterstitial() {
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
	}
}
