/*
 * Dashboard button that opens ActivityPreference. It counts the click in Global.total_click and
 * calls loadAds.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fendavel.audioeditor.ActivityPreference;
import com.fendavel.audioeditor.DashBoardActivity;
import com.fendavel.utility.Global;

public class DashboardPreferenceListener implements View.OnClickListener {
    final DashBoardActivity activity;

    public DashboardPreferenceListener(final DashBoardActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        // Here the activity is started before the counter and loadAds run; the other dashboard
        // buttons do those steps first.
        final Intent intent = new Intent(this.activity.context, ActivityPreference.class);
        this.activity.startActivity(intent);
        Global.total_click++;
        this.activity.loadAds();
    }
}
