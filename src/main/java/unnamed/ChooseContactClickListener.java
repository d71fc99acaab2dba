package unnamed;

import android.view.View;

import com.fendavel.audioeditor.AfterSaveActionDialog;
import com.fendavel.audioeditor.R;

/**
 * Answers the after-save dialog with the choice that assigns the saved file to a contact.
 */
public class ChooseContactClickListener implements View.OnClickListener {
    final AfterSaveActionDialog dialog;

    public ChooseContactClickListener(AfterSaveActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AfterSaveActionDialog.respond(dialog, R.id.button_choose_contact);
    }
}
