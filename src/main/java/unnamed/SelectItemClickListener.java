/*
 * Item click handler for the AudioSelectActivity list. It increments Global.total_click, calls
 * loadAds, and calls AudioSelectActivity.startEditor. The clicked position and id are not passed
 * on.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.fendavel.audioeditor.AudioSelectActivity;
import com.fendavel.utility.Global;

public class SelectItemClickListener implements AdapterView.OnItemClickListener {
    final AudioSelectActivity activity;

    public SelectItemClickListener(AudioSelectActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Global.total_click++;
        this.activity.loadAds();
        AudioSelectActivity.startEditor(this.activity);
    }
}
