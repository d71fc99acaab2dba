/*
 * Fills the save dialog's response message and sends it when the save button is clicked.
 */
package unnamed;

import android.view.View;

import com.fendavel.audioeditor.FileSaveDialog;

/**
 * Event listener for the File save windows
 *
 */
public class SaveClickListener implements View.OnClickListener {

    final FileSaveDialog dialog;

    public SaveClickListener(FileSaveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // obj receives the name field's text, and arg1 the spinner index of the chosen file type.
        FileSaveDialog.getResponse(dialog).obj = FileSaveDialog.getNameField(dialog).getText();
        FileSaveDialog.getResponse(dialog).arg1 = FileSaveDialog.getTypeSpinner(dialog).getSelectedItemPosition();
        // sendToTarget passes the message to its handler before the dialog is dismissed.
        FileSaveDialog.getResponse(dialog).sendToTarget();
        dialog.dismiss();
    }
}
