/*
 * Lists audio tracks from both the external and internal media store tables in one merged cursor.
 * The list is narrowed to the extensions CheapSoundFile supports and to the text typed into the
 * filter box. Each query adds its table URI as a constant last column, so getRowUri can rebuild
 * any row's content URI. The adapter's cursor is shared state: the context menu moves it to the
 * chosen row, and the edit, delete, ringtone and contact actions then read that row. Static
 * helpers expose the adapter, the query and delete to listeners and other activities, and ads run
 * alongside the list.
 */
package com.fendavel.audioeditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MergeCursor;
import android.media.RingtoneManager;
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
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.fendavel.soundfile.CheapSoundFile;
import com.fendavel.utility.Global;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import unnamed.DialogClickListener;
import unnamed.TrackDeleteConfirmListener;
import unnamed.RowViewBinder;
import unnamed.TrackClickListener;
import unnamed.TrackSelectAdListener;

/**
 * Lists the audio tracks from the media store for selection.
 */
public class TrackSelectActivity extends ListActivity
    implements TextWatcher {
    /**
     * Always false from onCreate. When true, queryTracks drops the extension and scratch-file
     * filters and matches every path.
     */
    private boolean mShowAll;
    private TextView mFilter;
    private SimpleCursorAdapter mAdapter;
    /**
     * True when the activity was started with ACTION_GET_CONTENT; other classes read it through
     * wasGetContentIntent.
     */
    private boolean mWasGetContentIntent;
    AdView adView ;
    
    
    
    
    private InterstitialAd mInterstitialAd;
    /**
     * Read from the "IDVALUE" preferences under "ID", with 0 when no value is stored.
     */
    public int savedId ;

    /**
     * The last entry is a quoted string literal, so SQL returns the table URI as a constant column
     * on every row. getRowUri reads it as the final column, so it must stay last in both arrays.
     */
    private static final String[] INTERNAL_COLUMNS = new String[] {
        "_id", "_data", "title", "artist", "album", "is_ringtone",
        "is_alarm", "is_notification", "is_music", "\"" +
        MediaStore.Audio.Media.INTERNAL_CONTENT_URI.toString() + "\""
    };
    private static final String[] EXTERNAL_COLUMNS = new String[] {
        "_id", "_data", "title", "artist", "album", "is_ringtone",
        "is_alarm", "is_notification", "is_music", "\"" +
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString() + "\""
    };

    public static SimpleCursorAdapter getAdapter(TrackSelectActivity trackSelectActivity)
    {
    	return trackSelectActivity.mAdapter;
    }
    public static boolean wasGetContentIntent(TrackSelectActivity trackSelectActivity)
    {
    	return trackSelectActivity.mWasGetContentIntent;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        mShowAll = false;
            SharedPreferences idPreference= getSharedPreferences("IDVALUE",Context.MODE_PRIVATE);
             savedId  = idPreference.getInt("ID", 0);
            Log.i("LOG_ID",savedId+"");
        //Look for SD card
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
            showErrorDialog(getResources().getText(R.string.sdcard_readonly));
            return;
        }
        if (status.equals(Environment.MEDIA_SHARED)) {
            showErrorDialog(getResources().getText(R.string.sdcard_shared));
            return;
        }
        if (!status.equals(Environment.MEDIA_MOUNTED)) {
            showErrorDialog(getResources().getText(R.string.no_sdcard));
            return;
        }
        Intent intent = getIntent();
        // The launching intent must carry an action, because getAction is compared without a null
        // check.
        mWasGetContentIntent = intent.getAction().equals(
            Intent.ACTION_GET_CONTENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.select_track_list);
         adView = (AdView)findViewById(R.id.ad_view);
         AdRequest adRequest = new AdRequest.Builder()
         .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
         .build();
         adView.loadAd(adRequest);
        
         
         mInterstitialAd = new InterstitialAd(this);
         mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
         mInterstitialAd.setAdListener(new TrackSelectAdListener(this));
         highlightColors = new ArrayList<String>(1);
         highlightColors.add("#179cdd");

        try {
            // _ID is bound twice, to the icon and to the options button. Columns pair with view
            // ids by position, and the RowViewBinder set below decides what each view shows.
            mAdapter = new SimpleCursorAdapter(
                this, R.layout.raw_audio_track,
                queryTracks(""),
                new String[] { MediaStore.Audio.Media.ARTIST,
                               MediaStore.Audio.Media.ALBUM,
                               MediaStore.Audio.Media.TITLE,
                               MediaStore.Audio.Media._ID ,
                               MediaStore.Audio.Media._ID },
                new int[] { R.id.row_artist,
                            R.id.row_album, 
                            R.id.row_title,
                            R.id.row_icon,
                            R.id.row_options_button});
            setListAdapter(mAdapter);
            // Lets focusable views inside rows, such as the options button, take focus and clicks
            // apart from the row itself.
            getListView().setItemsCanFocus(true);
            getListView().setOnItemClickListener(new TrackClickListener(this));
            registerForContextMenu(getListView());
        } catch (SecurityException ex) {
            Log.e("Fendavel", ex.toString());
            return;
        } catch (IllegalArgumentException ex) {
            Log.e("Fendavel", ex.toString());
            return;
        }

        mAdapter.setViewBinder(new RowViewBinder(this));

        mFilter = (TextView) findViewById(R.id.search_filter);
        if (mFilter != null)
            mFilter.addTextChangedListener(this);
    }
    
    public ArrayList <String >highlightColors ;
    
    /**
     * nextInt(3) gives 0 to 2, so the result is 1, 2 or 3.
     */
    public int randomNumbergenerate(){
        Random rand = new Random();
        int  n = rand.nextInt(3) + 1;
            return n;
    }

    // part of the TextWatcher interface
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
        }

    // part of the TextWatcher interface
    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
    }

    // part of the TextWatcher interface
    @Override
    public void afterTextChanged(Editable s) {
        // Each edit of the filter text re-queries both tables with the whole current text.
        refreshTrackList();
        
    }

    private void refreshTrackList() {
        String filterstring = mFilter.getText().toString();
        // changeCursor closes the previous cursor after swapping in the new one.
        mAdapter.changeCursor(queryTracks(filterstring));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent intent) {
        // A successful edit is passed on to this activity's caller and closes the list. Other
        // results, including those for REQUEST_CODE_CHOOSE_CONTACT, leave the list open and do
        // nothing.
        if (requestCode == REQUEST_CODE_EDIT && resultCode == RESULT_OK) {
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private static final int REQUEST_CODE_EDIT = 1;
    private static final int REQUEST_CODE_CHOOSE_CONTACT = 2;
    private static final int CMD_EDIT = 4;
    private static final int CMD_DELETE = 5;
    private static final int CMD_SET_AS_DEFAULT = 6;
    private static final int CMD_SET_AS_CONTACT = 7;

    /**
     * The row options button opens this menu for its row, whose cursor row it makes current.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Moving the shared cursor here, and again when an item is chosen, makes later reads of
        // the adapter cursor refer to the long-pressed row.
        mAdapter.getCursor().moveToPosition(((AdapterView.AdapterContextMenuInfo) menuInfo).position);
        menu.add(0, CMD_EDIT, 0, "Edit");
        menu.add(0, CMD_DELETE, 0, "Delete");
        menu.add(0, CMD_SET_AS_DEFAULT, 0, "Set as default ringtone");
        menu.add(0, CMD_SET_AS_CONTACT, 0, "Assign to contact");
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        Cursor c = mAdapter.getCursor();
        c.moveToPosition(info.position);
        switch (item.getItemId()) {
        case CMD_EDIT:
            // Edit runs the same handler as tapping the row.
            new TrackClickListener(this).onItemClick(getListView(), info.targetView, info.position, info.id);
            return true;
        case CMD_DELETE:
            // Nothing is deleted until the positive button's listener runs. startDelete then reads
            // the adapter cursor's current row, so it relies on the cursor still sitting on this
            // row.
            new AlertDialog.Builder(this)
                .setTitle("Delete")
                .setMessage("Delete " + c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)) + "?")
                .setPositiveButton("Delete", new TrackDeleteConfirmListener(this))
                .setNegativeButton("Cancel", null)
                .show();
            return true;
        case CMD_SET_AS_DEFAULT:
            // Writing the default ringtone changes a system setting, which needs the app to hold
            // permission to write settings.
            RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, getRowUri(c));
            Toast.makeText(this, "Default ringtone set", Toast.LENGTH_SHORT).show();
            return true;
        case CMD_SET_AS_CONTACT:
            // Starts ChooseContactActivity by explicit class name with ACTION_EDIT and the row's
            // URI. onActivityResult does not act on its result code.
            Intent intent = new Intent(Intent.ACTION_EDIT, getRowUri(c));
            intent.setClassName("com.fendavel.audioeditor",
                "com.fendavel.audioeditor.ChooseContactActivity");
            startActivityForResult(intent, REQUEST_CODE_CHOOSE_CONTACT);
            return true;
        default:
            return super.onContextItemSelected(item);
        }
    }

    /**
     * The content Uri of the cursor's current row, from the source URI that its last column holds.
     */
    public static Uri getRowUri(Cursor c) {
        return ContentUris.withAppendedId(Uri.parse(c.getString(c.getColumnCount() - 1)),
            c.getLong(c.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)));
    }

    /**
     * Deletes the file of the cursor's current row and its media store row.
     */
    public static void deleteRow(Context context, Cursor c) {
        // The file is deleted before the media row, and File.delete's boolean result is not used,
        // so the media store row is removed whether or not the file went.
        new File(c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))).delete();
        context.getContentResolver().delete(getRowUri(c), null, null);
    }

    public static void startDelete(TrackSelectActivity activity) {
        deleteRow(activity, activity.mAdapter.getCursor());
        // Re-runs the query with the current filter so the deleted row leaves the list.
        activity.refreshTrackList();
    }

	/**
	 * The dialog is not cancelable, so it closes only through the OK button's DialogClickListener.
	 */
	private void showErrorDialog(CharSequence message) {
        new AlertDialog.Builder(TrackSelectActivity.this)
            .setTitle(getResources().getText(R.string.alert_title_failure))
            .setMessage(message)
            .setPositiveButton(R.string.alert_ok_button, new DialogClickListener(this))
            .setCancelable(false)
            .show();
    }

    /**
     * managedQuery ties the cursor to this activity's lifecycle; the external query below does the
     * same for the external table.
     */
    private static Cursor queryInternalTracks(Activity activity, String where, String []whereArgs) {
        return activity.managedQuery(
            MediaStore.Audio.Media.INTERNAL_CONTENT_URI,
            INTERNAL_COLUMNS, where, whereArgs,
            MediaStore.Audio.Media.DEFAULT_SORT_ORDER);
    }

    private static Cursor queryExternalTracks(Activity activity, String where, String []whereArgs) {
        return activity.managedQuery(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            EXTERNAL_COLUMNS, where, whereArgs,
            MediaStore.Audio.Media.DEFAULT_SORT_ORDER);
    }


    /**
     * Retrieve the list of tracks that we can work with. Filter
     * for supported data use extensions unless we have been asked to show
     * all files.
     */
    Cursor queryTracks(String filter) {
        return queryTracks(this, mShowAll, filter);
    }

    /**
     * The media store's tracks for any activity that lists them (see above).
     */
    public static Cursor queryTracks(Activity activity, boolean showAll, String filter) {
        // Holds the ? arguments in the order their placeholders are appended to where. Each
        // placeholder is added together with its token, keeping the two aligned.
        ArrayList<String> tokens = new ArrayList<String>();
        String where;
        if (showAll) {
            where = "(_DATA LIKE ?)";
            tokens.add("%");
        } else {
            where = "(";
            for (String extension : CheapSoundFile.getSupportedExtensions()) {
                tokens.add("%." + extension);
                // A length above 1 means a clause already follows the opening "(", so OR goes only
                // between clauses. For extensions mp3 and wav, the result is "(((_DATA LIKE ?) OR
                // (_DATA LIKE ?))) AND (_DATA NOT LIKE ?)" with "%.mp3", "%.wav" and
                // "%espeak-data/scratch%".
                if (where.length() > 1)
                    where = where + " OR ";
                where = where + "(_DATA LIKE ?)";
            }
            where = where + ")";

            // Leave out eSpeak scratch files
            where = "(" + where + ") AND (_DATA NOT LIKE ?)";
            tokens.add("%espeak-data/scratch%");
        }

        // Match on title, artist or album
        if (filter != null && filter.length() > 0) {
            // The text is bound as an argument, not spliced into the SQL, but any % or _ the user
            // types still acts as a LIKE wildcard.
            String likearg = "%" + filter + "%";
            where = "(" + where + " AND ((TITLE LIKE ?) OR (ARTIST LIKE ?) OR (ALBUM LIKE ?)))";
            tokens.add(likearg);
            tokens.add(likearg);
            tokens.add(likearg);
        }

        String[] whereArgs = tokens.toArray(new String[tokens.size()]);
      // Both tables take the same where clause and arguments, since both column arrays use the
      // same column names.
      Cursor externalTracks = queryExternalTracks(activity, where, whereArgs);
      Cursor internalTracks = queryInternalTracks(activity, where, whereArgs);

      // External rows come before internal ones. DEFAULT_SORT_ORDER applies within each part, not
      // across the merged list.
      MergeCursor mc = new MergeCursor(new Cursor[] {externalTracks,internalTracks});
      activity.startManagingCursor(mc);
      return mc;
   }
    
    //for interestial Ads
    
     
    public void displayInterstitial() {
        // Does nothing when no interstitial has finished loading.
        if (mInterstitialAd.isLoaded()) {
          mInterstitialAd.show();
        }
      }
    
	public void loadAds() {
		// When Global.total_click reaches 7, it resets to 0 and a new interstitial is requested;
		// below 7 nothing happens. displayInterstitial shows the ad once it has loaded.
		if(Global.total_click>=7)
		{
			Global.total_click=0;
	        AdRequest adRequest = new AdRequest.Builder().build();
	        mInterstitialAd.loadAd(adRequest);
		}
	}
}
