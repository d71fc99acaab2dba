/*
 * Opens the audio editor for the tapped track. It counts the click, asks the activity to load ads,
 * and reads the file path from the adapter's cursor at the tapped row. Next it replaces everything
 * in the "IDVALUE" preferences with the activity's savedId and that path. Last it starts
 * AudioJoinerActivity for result with request code 1.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.fendavel.audioeditor.TrackSelectActivity;
import com.fendavel.utility.Global;

/**
 * Track selection window event handler
 *
 */
public class TrackClickListener implements AdapterView.OnItemClickListener {

    final TrackSelectActivity activity;

    public TrackClickListener(TrackSelectActivity trackSelectActivity) {
        this.activity = trackSelectActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Global.total_click++;

        activity.loadAds();

        // The path comes from the adapter's cursor, moved to the clicked row.
        Cursor c = TrackSelectActivity.getAdapter(activity).getCursor();
        // The boolean from moveToPosition is ignored, so a row the cursor lacks makes getString
        // throw.
        c.moveToPosition(position);
        // getColumnIndexOrThrow sits outside the try, so a cursor without the DATA column throws
        // IllegalArgumentException to the caller.
        String filename = c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));

        try {

            SharedPreferences.Editor clearer = activity.getSharedPreferences("IDVALUE",
                    Activity.MODE_PRIVATE).edit();
            // The clear is committed on its own first, so only ID and FILENAME remain in the file
            // afterwards.
            clearer.clear();
            clearer.commit();

            SharedPreferences.Editor editor = activity.getSharedPreferences(
                    "IDVALUE", Activity.MODE_PRIVATE).edit();
            editor.putInt("ID", activity.savedId);
            editor.putString("FILENAME", filename);
            // commit writes to disk before returning, which blocks the UI thread.
            editor.commit();

            // The raw file path becomes the Uri, so the editor gets a path and not a content Uri.
            Intent intent = new Intent(Intent.ACTION_EDIT, Uri
                    .parse(filename));
            // This tells the editor whether the selection screen itself was opened to pick
            // content.
            intent.putExtra("was_get_content_intent",
                    TrackSelectActivity.wasGetContentIntent(activity));
            intent.setClassName("com.fendavel.audioeditor",
                    "com.fendavel.audioeditor.AudioJoinerActivity");
            activity.startActivityForResult(intent, 1);

        } catch (Exception e) {
            Log.e("Audio Cutter", "Couldn't start editor", e);
        }
    }
}
