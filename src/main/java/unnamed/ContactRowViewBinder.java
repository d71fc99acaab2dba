package unnamed;

import android.database.Cursor;
import android.provider.ContactsContract;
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
        final String value = cursor.getString(columnIndex);
        // Any non-empty ringtone value shows the icon. Null or "" hides it with INVISIBLE, so the
        // row layout keeps its space.
        if (columnName.equals(ContactsContract.Contacts.CUSTOM_RINGTONE)) {
            if (value != null && value.length() > 0) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }

        } else if (columnName.equals(ContactsContract.Contacts.STARRED)) {
            // Only the exact string "1" counts as starred.
            if (value != null && value.equals("1")) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }

        } else {
            return false;
        }
        return true;
    }
}
