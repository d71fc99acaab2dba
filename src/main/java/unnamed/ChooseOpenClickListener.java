package unnamed;

import android.view.View;

import com.fendavel.audioeditor.AfterSaveActionDialog;
import com.fendavel.audioeditor.R;

/**
 * Answers the after-save dialog with the choice that opens the saved file in the phone's player.
 */
public class ChooseOpenClickListener implements View.OnClickListener {
    final AfterSaveActionDialog dialog;

    public ChooseOpenClickListener(AfterSaveActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AfterSaveActionDialog.respond(dialog, R.id.button_choose_open);
    }
}
