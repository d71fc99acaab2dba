/*
 * Binds the two special views of each audio list row for a SimpleCursorAdapter. The options button
 * gets a RowOptionsClickListener, and the icon is filled by AudioSelectActivity.bindRowIcon from
 * the row's cursor. Every other view falls back to the adapter's default binding.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;

import com.fendavel.audioeditor.AudioSelectActivity;
import com.fendavel.audioeditor.R;

public class AudioRowViewBinder implements SimpleCursorAdapter.ViewBinder {
    /**
     * RowOptionsClickListener reaches the activity through this field to open the context menu.
     */
    final AudioSelectActivity activity;

    public AudioRowViewBinder(final AudioSelectActivity activity) {
        this.activity = activity;
    }

    public boolean setViewValue(final View view, final Cursor cursor, final int columnIndex) {
        if (view.getId() == R.id.row_options_button) {
            view.setOnClickListener(new RowOptionsClickListener(this));
            return true;
        } else if (view.getId() == R.id.row_icon) {
            AudioSelectActivity.bindRowIcon(activity, (ImageView) view, cursor);
            return true;
        } else {
            // Returning false tells SimpleCursorAdapter to bind this view itself from the column
            // value.
            return false;
        }
    }
}
