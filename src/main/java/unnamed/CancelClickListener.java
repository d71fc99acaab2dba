/*
 * Closes the file save dialog on click without filling or sending its response message, unlike the
 * save button's listener.
 */
package unnamed;

import android.view.View;

import com.fendavel.audioeditor.FileSaveDialog;

/**
 * Event listener for windows canceling
 *
 */
public class CancelClickListener implements View.OnClickListener {
    final FileSaveDialog dialog;

    public CancelClickListener(FileSaveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
