/*
 * Handles a tap on an item in the merged-files list. It counts the click and asks the activity to
 * load ads. It then resolves the tapped name to a file under AudioEditor/Merged on external
 * storage and registers that file in the media store as a ringtone. Finally it opens
 * DialogAudioOptionSelect with the new content Uri. The ContentValues it builds are kept on the
 * activity's contentValues field, which holds the values from the most recent tap.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.fendavel.audioeditor.DialogAudioOptionSelect;
import com.fendavel.audioeditor.JoinedAudioActivity;
import com.fendavel.utility.Global;

import java.io.File;

/**
 * Clicking on the appropriate file to see dialog and option for further action
 *
 */
public class MergedFileClickListener implements AdapterView.OnItemClickListener {
    final JoinedAudioActivity activity;

    public MergedFileClickListener(JoinedAudioActivity joinedAudioActivity) {
        this.activity = joinedAudioActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Global.total_click++;

        activity.loadAds();

        // position indexes the list returned by getFileList, so the adapter must show that same
        // list in the same order, or this picks the wrong file or throws
        // IndexOutOfBoundsException.
        File file = new File(Environment.getExternalStorageDirectory()+"/AudioEditor/Merged",JoinedAudioActivity.getFileList(activity).get(position));

        activity.contentValues = new ContentValues();
        activity.contentValues.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        activity.contentValues.put(MediaStore.MediaColumns.TITLE, file.getName());
        // File.length() gives 0 when the file does not exist, so a missing file is stored with
        // size 0 and is not rejected.
        activity.contentValues.put(MediaStore.MediaColumns.SIZE, file.length());
        activity.contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        activity.contentValues.put(MediaStore.Audio.Media.ARTIST, "Audio Editor");
        activity.contentValues.put(MediaStore.Audio.Media.DURATION, 230);
        activity.contentValues.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        activity.contentValues.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
        activity.contentValues.put(MediaStore.Audio.Media.IS_ALARM, false);
        activity.contentValues.put(MediaStore.Audio.Media.IS_MUSIC, false);

        // This picks the internal or external audio table from the path.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        // Deleting any row with the same _data first stops repeated taps on one file from adding
        // duplicate entries.
        activity.getContentResolver().delete(uri, "_data=?", new String[] {file.getAbsolutePath()});
        uri = activity.getContentResolver().insert(uri, activity.contentValues);
        // insert returns null when the provider refuses the row, and then the option dialog is not
        // opened.
        if (uri == null) {
            Toast.makeText(activity, "The file could not be added to the media store", Toast.LENGTH_SHORT).show();
            return;
        }

        Bundle bundle = new Bundle();
        // The receiving activity reads the Uri under the key "Uri" as a string.
        bundle.putString("Uri", uri.toString());
        try {
            activity.startActivity(
                    new Intent(activity, DialogAudioOptionSelect.class).putExtras(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
