/*
 * Dashboard button that opens AudioSelectActivity. First it records the requested action in the
 * static DashBoardActivity.requestedAction, then it counts the click and calls loadAds.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fendavel.audioeditor.AudioSelectActivity;
import com.fendavel.audioeditor.DashBoardActivity;
import com.fendavel.utility.Global;

public class DashboardSelectAudioListener implements View.OnClickListener {
    final DashBoardActivity activity;

    public DashboardSelectAudioListener(final DashBoardActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        final Intent intent = new Intent(this.activity.context, AudioSelectActivity.class);
        // The value is the literal text "Intent.ACTION_GET_CONTENT", not the Intent constant's
        // value. Being static, it stays set for later readers until it is reassigned.
        DashBoardActivity.requestedAction = "Intent.ACTION_GET_CONTENT";
        this.activity.startActivity(intent);
        Global.total_click++;
        this.activity.loadAds();
    }
}
