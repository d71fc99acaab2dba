/*
 * Opens TrackSelectActivity for the joiner's second track. pendingCount and the IDVALUE key ID
 * become 2. The first slot's current path text is saved as FIRSTVALUE in FRISTEDITVALUE, and each
 * store is cleared before it is written. Request code 2 matches pendingCount, which keeps this
 * result apart from the first track's request 1.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.fendavel.audioeditor.AudioJoinerActivity;
import com.fendavel.audioeditor.TrackSelectActivity;
import com.fendavel.utility.Global;

public class SelectSecondTrackListener implements View.OnClickListener {
    final AudioJoinerActivity activity;

    public SelectSecondTrackListener(AudioJoinerActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Global.total_click++;
        this.activity.loadAds();
        // Here the counter and loadAds run before pendingCount is set, but the ID write below
        // still reads the new value 2.
        this.activity.pendingCount = 2;
        SharedPreferences.Editor idClearer = this.activity.getSharedPreferences("IDVALUE", Context.MODE_PRIVATE).edit();
        idClearer.clear();
        idClearer.commit();
        SharedPreferences.Editor idEditor = this.activity.getSharedPreferences("IDVALUE", Context.MODE_PRIVATE).edit();
        idEditor.putInt("ID", this.activity.pendingCount);
        idEditor.commit();
        // The store name FRISTEDITVALUE and the key FIRSTVALUE are used exactly as spelled; any
        // code that reads them back has to use the same strings.
        SharedPreferences.Editor pathClearer = this.activity.getSharedPreferences("FRISTEDITVALUE", Context.MODE_PRIVATE).edit();
        pathClearer.clear();
        pathClearer.commit();
        SharedPreferences.Editor pathEditor = this.activity.getSharedPreferences("FRISTEDITVALUE", Context.MODE_PRIVATE).edit();
        pathEditor.putString("FIRSTVALUE", this.activity.path1Text.getText().toString());
        pathEditor.commit();
        // The "flag" extra is 1 here too; only the request code differs between the two track
        // listeners.
        Intent intent = new Intent(this.activity, TrackSelectActivity.class).putExtra("flag", 1);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        this.activity.startActivityForResult(intent, 2);
    }
}
