/*
 * Click handler in AudioSelectActivity. It increments Global.total_click, calls loadAds, and then
 * calls AudioSelectActivity.startRecorder with the activity.
 */
package unnamed;

import android.view.View;

import com.fendavel.audioeditor.AudioSelectActivity;
import com.fendavel.utility.Global;

public class SelectActivityClickListener implements View.OnClickListener {
    final AudioSelectActivity activity;

    public SelectActivityClickListener(AudioSelectActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Global.total_click++;
        this.activity.loadAds();
        AudioSelectActivity.startRecorder(this.activity);
    }
}
