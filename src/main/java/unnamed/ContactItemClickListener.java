/*
 * Handles a tap on a contact row. It increments the shared Global.total_click counter, calls the
 * activity's loadAds, then hands over to ChooseContactActivity.selectContact.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.fendavel.audioeditor.ChooseContactActivity;
import com.fendavel.utility.Global;

public class ContactItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseContactActivity activity;

    public ContactItemClickListener(final ChooseContactActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        Global.total_click++;
        this.activity.loadAds();
        // The position and id are not passed on; selectContact gets only the activity.
        ChooseContactActivity.selectContact(this.activity);
    }
}
