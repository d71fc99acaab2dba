/*
 * Dashboard button that opens AudioJoinerActivity with ACTION_GET_CONTENT. Before starting it, it
 * resets the IDVALUE preferences so that the key ID holds 0. The click is counted and loadAds is
 * called first.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.fendavel.audioeditor.AudioJoinerActivity;
import com.fendavel.audioeditor.DashBoardActivity;
import com.fendavel.utility.Global;

public class DashboardJoinerListener implements View.OnClickListener {
    final DashBoardActivity activity;

    public DashboardJoinerListener(final DashBoardActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        Global.total_click++;
        this.activity.loadAds();
        SharedPreferences.Editor edit = this.activity.getSharedPreferences("IDVALUE", Context.MODE_PRIVATE).edit();
        // clear drops every key in IDVALUE, not only ID. commit writes synchronously, so the clear
        // is stored before the next editor is opened.
        edit.clear();
        edit.commit();
        edit = this.activity.getSharedPreferences("IDVALUE", Context.MODE_PRIVATE).edit();
        // ID is set to 0 here, while SelectFirstTrackListener and SelectSecondTrackListener store
        // 1 and 2 in the same key.
        edit.putInt("ID", 0);
        edit.commit();
        final Intent intent = new Intent(this.activity.context, AudioJoinerActivity.class);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        this.activity.startActivity(intent);
    }
}
