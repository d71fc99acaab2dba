/*
 * Confirming dialog button in AudioSelectActivity. It increments Global.total_click, calls
 * loadAds, and then starts deletion through AudioSelectActivity.startDelete with only the
 * activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.fendavel.audioeditor.AudioSelectActivity;
import com.fendavel.utility.Global;

public class SelectDialogConfirmListener implements DialogInterface.OnClickListener {
    final AudioSelectActivity activity;

    public SelectDialogConfirmListener(final AudioSelectActivity activity) {
        this.activity = activity;
    }

    public void onClick(final DialogInterface dialog, final int which) {
        Global.total_click++;
        this.activity.loadAds();
        AudioSelectActivity.startDelete(this.activity);
    }
}
