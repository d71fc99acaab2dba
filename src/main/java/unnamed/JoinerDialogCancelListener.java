/*
 * Dialog button handler for AudioJoinerActivity. It increments Global.total_click, calls loadAds,
 * then cancels the dialog and leaves the activity open.
 */
package unnamed;

import android.content.DialogInterface;

import com.fendavel.audioeditor.AudioJoinerActivity;
import com.fendavel.utility.Global;

public class JoinerDialogCancelListener implements DialogInterface.OnClickListener {
    final AudioJoinerActivity activity;

    public JoinerDialogCancelListener(final AudioJoinerActivity activity) {
        this.activity = activity;
    }

    public void onClick(final DialogInterface dialog, final int which) {
        Global.total_click++;
        this.activity.loadAds();
        dialog.cancel();
    }
}
