/*
 * Dialog button, tied to a joiner BackgroundAsyncTask, that returns the form to its empty state:
 * placeholder track labels and an empty file name with its hint. It then counts the click, calls
 * loadAds, and cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.fendavel.audioeditor.AudioJoinerActivity;
import com.fendavel.utility.Global;

public class ResetJoinerDialogListener implements DialogInterface.OnClickListener {
    final AudioJoinerActivity.BackgroundAsyncTask task;

    public ResetJoinerDialogListener(final AudioJoinerActivity.BackgroundAsyncTask task) {
        this.task = task;
    }

    public void onClick(final DialogInterface dialog, final int which) {
        // JoinerMergeClickListener compares against these exact texts to detect a track that has
        // not been chosen.
        task.activity.track1Text.setText("Select First Track...");
        task.activity.track2Text.setText("Select Second Track...");
        task.activity.fileNameEdit.setText("");
        task.activity.fileNameEdit.setHint("Name of New Audio");
        Global.total_click++;
        task.activity.loadAds();
        dialog.cancel();
    }
}
