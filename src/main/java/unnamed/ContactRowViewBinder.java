package unnamed;

import android.database.Cursor;
import android.view.View;
import android.widget.SimpleCursorAdapter;

import com.fendavel.audioeditor.ChooseContactActivity;

/**
 * Turns two contact columns into indicator visibility instead of text.
 */
public class ContactRowViewBinder implements SimpleCursorAdapter.ViewBinder {
    final ChooseContactActivity activity;

    public ContactRowViewBinder(final ChooseContactActivity activity) {
        this.activity = activity;
    }

    public boolean setViewValue(final View view, final Cursor cursor, final int columnIndex) {
        final String columnName = cursor.getColumnName(columnIndex);
        final String string = cursor.getString(columnIndex);
        // Any non-empty ringtone value shows the icon. Null or "" hides it with INVISIBLE (4), so
        // the row layout keeps its space.
        if (columnName.equals("custom_ringtone")) {
            if (string != null && string.length() > 0) {
                view.setVisibility(0);
            } else {
                view.setVisibility(4);
            }

        } else if (columnName.equals("starred")) {
            // Only the exact string "1" counts as starred. VISIBLE is 0.
            if (string != null && string.equals("1")) {
                view.setVisibility(0);
            } else {
                view.setVisibility(4);
            }

        } else {
            return false;
        }
        return true;
    }
}
