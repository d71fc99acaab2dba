/*
 * Dialog button, tied to a joiner BackgroundAsyncTask, that counts the click and calls loadAds. It
 * then opens the merged file with ACTION_VIEW and returns the joiner form to its placeholder
 * state.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.fendavel.audioeditor.AudioJoinerActivity;
import com.fendavel.utility.Global;

import java.io.File;

public class ViewMergedAudioListener implements DialogInterface.OnClickListener {
    final AudioJoinerActivity.BackgroundAsyncTask task;

    public ViewMergedAudioListener(final AudioJoinerActivity.BackgroundAsyncTask task) {
        this.task = task;
    }

    public void onClick(final DialogInterface dialog, final int which) {
        Global.total_click++;
        this.task.activity.loadAds();
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/AudioEditor/Merged/" + this.task.activity.fileNameEdit.getText().toString().trim() + ".mp3")), "audio/*");
        this.task.activity.startActivity(intent);
        // The reset comes after startActivity because the path above is read from fileNameEdit;
        // clearing it first would point at ".mp3".
        this.task.activity.track1Text.setText("Select First Track...");
        this.task.activity.track2Text.setText("Select Second Track...");
        this.task.activity.fileNameEdit.setText("");
        this.task.activity.fileNameEdit.setHint("Name of New Audio");
    }
}
