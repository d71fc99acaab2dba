/*
 * Dashboard button handler that increments Global.total_click, calls the dashboard's loadAds, and
 * then starts JoinedAudioActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fendavel.audioeditor.DashBoardActivity;
import com.fendavel.audioeditor.JoinedAudioActivity;
import com.fendavel.utility.Global;

public class DashboardJoinedListener implements View.OnClickListener {
    final DashBoardActivity activity;

    public DashboardJoinedListener(final DashBoardActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        Global.total_click++;
        this.activity.loadAds();
        // The Intent is built from the dashboard's context field rather than from the activity
        // itself.
        this.activity.startActivity(new Intent(this.activity.context, JoinedAudioActivity.class));
    }
}
