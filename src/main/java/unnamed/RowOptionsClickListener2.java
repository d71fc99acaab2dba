/*
 * Opens the activity's context menu for the clicked row-options button, so the menu is tied to
 * that view.
 */
package unnamed;

import android.view.View;

class RowOptionsClickListener2 implements View.OnClickListener {
    final RowViewBinder binder;

    RowOptionsClickListener2(RowViewBinder rowViewBinder) {
        this.binder = rowViewBinder;
    }

    @Override
    public void onClick(View v) {
        binder.activity.openContextMenu(v);
    }
}
