/*
 * Dialog button that leaves the joiner for the dashboard. It counts the click, calls loadAds,
 * starts DashBoardActivity with FLAG_ACTIVITY_CLEAR_TOP, and then finishes the joiner.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.fendavel.audioeditor.AudioJoinerActivity;
import com.fendavel.audioeditor.DashBoardActivity;
import com.fendavel.utility.Global;

public class JoinerDialogHomeListener implements DialogInterface.OnClickListener {
    final AudioJoinerActivity activity;

    public JoinerDialogHomeListener(final AudioJoinerActivity activity) {
        this.activity = activity;
    }

    public void onClick(final DialogInterface dialog, final int which) {
        Global.total_click++;
        this.activity.loadAds();
        final Intent homeIntent = new Intent(this.activity.context, DashBoardActivity.class);
        // An existing DashBoardActivity is reused and the activities above it are closed.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(homeIntent);
        // finish also closes the joiner when no DashBoardActivity lies below it for CLEAR_TOP to
        // clear.
        this.activity.finish();
    }
}
