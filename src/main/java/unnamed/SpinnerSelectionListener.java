/*
 * Records on the file save dialog that the type spinner has produced a selection.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.fendavel.audioeditor.FileSaveDialog;

/**
 * Spinner selection event listener for the file save dialog
 *
 */
public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    final FileSaveDialog dialog;

    public SpinnerSelectionListener(FileSaveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(
            AdapterView<?> parent, View view, int position, long id) {
        // Any selection sets the flag, even one that picks the same position, and a spinner also
        // reports its first selection when laid out.
        FileSaveDialog.setTypeChanged(dialog, true);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
