/*
 * Dialog button in AudioSelectActivity that increments Global.total_click, calls loadAds, and then
 * finishes the activity. The dialog object itself is left untouched.
 */
package unnamed;

import android.content.DialogInterface;

import com.fendavel.audioeditor.AudioSelectActivity;
import com.fendavel.utility.Global;

public class SelectDialogExitListener implements DialogInterface.OnClickListener {
    final AudioSelectActivity activity;

    public SelectDialogExitListener(final AudioSelectActivity activity) {
        this.activity = activity;
    }

    public void onClick(final DialogInterface dialog, final int which) {
        Global.total_click++;
        this.activity.loadAds();
        this.activity.finish();
    }
}
