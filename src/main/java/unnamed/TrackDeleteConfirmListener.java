package unnamed;

import android.content.DialogInterface;

import com.fendavel.audioeditor.TrackSelectActivity;
import com.fendavel.utility.Global;

/**
 * Counts the click and loads ads, then deletes the track once the user confirms.
 */
public class TrackDeleteConfirmListener implements DialogInterface.OnClickListener {
    final TrackSelectActivity activity;

    public TrackDeleteConfirmListener(final TrackSelectActivity activity) {
        this.activity = activity;
    }

    public void onClick(final DialogInterface dialog, final int which) {
        Global.total_click++;
        this.activity.loadAds();
        TrackSelectActivity.startDelete(this.activity);
    }
}
