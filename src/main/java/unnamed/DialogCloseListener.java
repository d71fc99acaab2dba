/*
 * Click handler that closes the DialogAudioOptionSelect it was built with by calling finish. It
 * does no counting and makes no ad call.
 */
package unnamed;

import android.view.View;

import com.fendavel.audioeditor.DialogAudioOptionSelect;

public class DialogCloseListener implements View.OnClickListener {
    final DialogAudioOptionSelect dialog;

    public DialogCloseListener(DialogAudioOptionSelect select) {
        this.dialog = select;
    }

    public void onClick(View v) {
        dialog.finish();
    }
}
