/*
 * Click listener that AudioRowViewBinder puts on each row's options button. It counts the click,
 * calls loadAds, then opens the activity's context menu for the tapped view.
 */
package unnamed;

import android.view.View;

import com.fendavel.utility.Global;

class RowOptionsClickListener implements View.OnClickListener {
    final AudioRowViewBinder binder;

    RowOptionsClickListener(AudioRowViewBinder binder) {
        this.binder = binder;
    }

    public void onClick(final View view) {
        Global.total_click++;
        this.binder.activity.loadAds();
        this.binder.activity.openContextMenu(view);
    }
}
