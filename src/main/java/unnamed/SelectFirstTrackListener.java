/*
 * Opens TrackSelectActivity for the joiner's first track and records first which slot is being
 * filled. pendingCount and the IDVALUE key ID both become 1. The other slot's current path text is
 * saved as SECONDVALUE in SECONDEDITVALUE, and each store is cleared before it is written. Request
 * code 1 matches pendingCount, which tells this result apart from the second track's request 2.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.fendavel.audioeditor.AudioJoinerActivity;
import com.fendavel.audioeditor.TrackSelectActivity;
import com.fendavel.utility.Global;

public class SelectFirstTrackListener implements View.OnClickListener {
    final AudioJoinerActivity activity;

    public SelectFirstTrackListener(AudioJoinerActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // pendingCount is set before the ID write reads it.
        this.activity.pendingCount = 1;
        Global.total_click++;
        this.activity.loadAds();
        SharedPreferences.Editor idClearer = this.activity.getSharedPreferences("IDVALUE", Context.MODE_PRIVATE).edit();
        idClearer.clear();
        idClearer.commit();
        SharedPreferences.Editor idEditor = this.activity.getSharedPreferences("IDVALUE", Context.MODE_PRIVATE).edit();
        idEditor.putInt("ID", this.activity.pendingCount);
        idEditor.commit();
        // The second track's path is saved while the first is being chosen.
        // SelectSecondTrackListener does the mirror image and saves the first path.
        SharedPreferences.Editor pathClearer = this.activity.getSharedPreferences("SECONDEDITVALUE", Context.MODE_PRIVATE).edit();
        pathClearer.clear();
        pathClearer.commit();
        SharedPreferences.Editor pathEditor = this.activity.getSharedPreferences("SECONDEDITVALUE", Context.MODE_PRIVATE).edit();
        pathEditor.putString("SECONDVALUE", this.activity.path2Text.getText().toString());
        pathEditor.commit();
        // Both track listeners send a "flag" extra of 1.
        Intent intent = new Intent(this.activity, TrackSelectActivity.class).putExtra("flag", 1);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        this.activity.startActivityForResult(intent, 1);
    }
}
