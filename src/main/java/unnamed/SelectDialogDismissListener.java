/*
 * Dialog button in AudioSelectActivity that increments Global.total_click and calls loadAds. It
 * takes no other action on the activity or the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.fendavel.audioeditor.AudioSelectActivity;
import com.fendavel.utility.Global;

public class SelectDialogDismissListener implements DialogInterface.OnClickListener {
    final AudioSelectActivity activity;

    public SelectDialogDismissListener(final AudioSelectActivity activity) {
        this.activity = activity;
    }

    public void onClick(final DialogInterface dialog, final int which) {
        Global.total_click++;
        this.activity.loadAds();
    }
}
