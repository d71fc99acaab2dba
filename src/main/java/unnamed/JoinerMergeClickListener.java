/*
 * Checks the joiner form before starting AudioJoinerActivity's BackgroundAsyncTask. Both track
 * labels must differ from their placeholder text, the file name must not be blank, and no mp3 of
 * that name may exist in the Merged folder yet. Each failed check shows a toast and returns
 * without starting the task.
 */
package unnamed;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.fendavel.audioeditor.AudioJoinerActivity;
import com.fendavel.utility.Global;

import java.io.File;

public class JoinerMergeClickListener implements View.OnClickListener {
    final AudioJoinerActivity activity;

    public JoinerMergeClickListener(final AudioJoinerActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        Global.total_click++;
        activity.loadAds();
        try {
            // The placeholders must match exactly the texts set by ResetJoinerDialogListener and
            // ViewMergedAudioListener. A label still showing one means that track was never
            // chosen.
            if (this.activity.track1Text.getText().toString().equals("Select First Track...") || this.activity.track2Text.getText().toString().equals("Select Second Track...") || this.activity.fileNameEdit.getText().toString().trim().length() == 0) {
                Toast.makeText(this.activity.getApplicationContext(), "Fields Cannot be empty!!", Toast.LENGTH_SHORT).show();
                return;
            } else if (new File(Environment.getExternalStorageDirectory() + "/AudioEditor/Merged/" + this.activity.fileNameEdit.getText().toString().trim() + ".mp3").exists()) {
                Toast.makeText(this.activity.getApplicationContext(), this.activity.fileNameEdit.getText().toString() + "  :Already Exist!!", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (final Exception e) {
            e.printStackTrace();
            return;
        }
        // BackgroundAsyncTask is an inner class, so it is created on this activity instance.
        this.activity.new BackgroundAsyncTask().execute();
    }
}
