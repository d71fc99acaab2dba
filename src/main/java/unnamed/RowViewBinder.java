/*
 * Binds row views for the track list's SimpleCursorAdapter. The options button gets a click
 * listener, and the row icon tints its parent row. Every other view is left to the adapter's
 * default binding.
 */
package unnamed;

import android.database.Cursor;
import android.graphics.Color;
import android.view.View;
import android.widget.SimpleCursorAdapter;

import com.fendavel.audioeditor.R;
import com.fendavel.audioeditor.TrackSelectActivity;

/**
 * Cursor adapter row view binder listener
 *
 */
public class RowViewBinder implements SimpleCursorAdapter.ViewBinder {
    final TrackSelectActivity activity;

    public RowViewBinder(TrackSelectActivity trackSelectActivity) {
        this.activity = trackSelectActivity;
    }

    @Override
    public boolean setViewValue(View view, Cursor cursor, final int columnIndex) {
        int id = view.getId();
        if (id == R.id.row_options_button) {
            view.setOnClickListener(new RowOptionsClickListener2(this));
            // Returning true tells the adapter this view is handled and its default binding is
            // skipped.
            return true;
        }
        if (id == R.id.row_icon) {
            ((View) view.getParent()).setBackgroundColor(
                    Color.parseColor(activity.highlightColors.get(0)));
            return true;
        }
        // Returning false lets SimpleCursorAdapter bind this view's text or image from the cursor.
        return false;
    }
}
