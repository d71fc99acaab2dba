package unnamed;

import android.view.View;

import com.fendavel.audioeditor.AfterSaveActionDialog;
import com.fendavel.audioeditor.R;

/**
 * Answers the after-save dialog with the choice that makes the saved file the phone's default sound.
 */
public class UseAsClickListener implements View.OnClickListener {
    final AfterSaveActionDialog dialog;

    public UseAsClickListener(AfterSaveActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AfterSaveActionDialog.respond(dialog, R.id.button_use_as);
    }
}
