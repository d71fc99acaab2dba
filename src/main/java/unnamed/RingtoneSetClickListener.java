/*
 * Item click handler for CuttedAudioActivity's list. It registers the chosen file from
 * AudioEditor/Cutted in the media store as a ringtone, then opens DialogAudioOptionSelect with the
 * new content Uri. The ContentValues are kept in the activity's values field and replace any
 * earlier set.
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

import com.fendavel.audioeditor.CuttedAudioActivity;
import com.fendavel.audioeditor.DialogAudioOptionSelect;
import com.fendavel.utility.Global;

import java.io.File;

public class RingtoneSetClickListener implements AdapterView.OnItemClickListener {
    final CuttedAudioActivity activity;

    public RingtoneSetClickListener(final CuttedAudioActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(final AdapterView<?> adapterView, final View view, int position, final long id) {
        Global.total_click++;
        this.activity.loadAds();
        // position indexes CuttedAudioActivity.getFileNames directly, so that list has to follow
        // the same order as the rows shown.
        final File file = new File(Environment.getExternalStorageDirectory() + "/AudioEditor/Cutted", CuttedAudioActivity.getFileNames(this.activity).get(position));
        this.activity.values = new ContentValues();
        this.activity.values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        this.activity.values.put(MediaStore.MediaColumns.TITLE, file.getName());
        this.activity.values.put(MediaStore.MediaColumns.SIZE, file.length());
        this.activity.values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        this.activity.values.put(MediaStore.Audio.Media.ARTIST, "Audio Editor");
        // DURATION is the fixed number 230, not a value measured from the file.
        this.activity.values.put(MediaStore.Audio.Media.DURATION, 230);
        // Only IS_RINGTONE is true; the notification, alarm and music flags are written as false.
        this.activity.values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        this.activity.values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
        this.activity.values.put(MediaStore.Audio.Media.IS_ALARM, false);
        this.activity.values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        // getContentUriForPath picks the internal or the external audio table according to the
        // file's path.
        final Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());

        // Replace any existing media store entry for this file before inserting it again
        this.activity.getContentResolver().delete(uri, "_data=?", new String[]{file.getAbsolutePath()});
        Uri newUri = this.activity.getContentResolver().insert(uri, this.activity.values);
        // insert returns null when no row was added. In that case a toast is shown and no dialog
        // opens.
        if (newUri == null) {
            Toast.makeText(this.activity, "The file could not be added to the media store", Toast.LENGTH_SHORT).show();
            return;
        }
        final Bundle extras = new Bundle();
        // DialogAudioOptionSelect gets the new entry as a string extra under the key "Uri".
        extras.putString("Uri", newUri.toString());
        try {
            this.activity.startActivity(new Intent(this.activity, DialogAudioOptionSelect.class).putExtras(extras));
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
