/*
 * Handles a dialog click on the track selection screen. Every button finishes the activity, counts
 * one more global click and then asks the activity to load ads.
 */
package unnamed;

import android.content.DialogInterface;

import com.fendavel.audioeditor.TrackSelectActivity;
import com.fendavel.utility.Global;

/**
 * Track selection window event handler
 *
 */
public class DialogClickListener implements DialogInterface.OnClickListener {
    final TrackSelectActivity activity;

    public DialogClickListener(TrackSelectActivity trackSelectActivity) {
        this.activity = trackSelectActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is ignored, so every dialog button acts the same.
        activity.finish();
        Global.total_click++;

        // finish() only schedules closing, so the activity can still start loading ads here.
        activity.loadAds();
    }
}
