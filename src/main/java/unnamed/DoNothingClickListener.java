package unnamed;

import android.view.View;

import com.fendavel.audioeditor.AfterSaveActionDialog;
import com.fendavel.audioeditor.R;

/**
 * Answers the after-save dialog with the choice that leaves the saved file as it is.
 */
public class DoNothingClickListener implements View.OnClickListener {
    final AfterSaveActionDialog dialog;

    public DoNothingClickListener(AfterSaveActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AfterSaveActionDialog.respond(dialog, R.id.button_do_nothing);
    }
}
