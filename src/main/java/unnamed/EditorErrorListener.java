/*
 * The handler finishes the stored editor activity whichever dialog button was pressed, so any
 * answer to the error dialog closes the editor.
 */
package unnamed;

import android.content.DialogInterface;

import com.fendavel.audioeditor.AudioEditActivity;

/**
 * Closes the editor from its error dialog.
 */
public class EditorErrorListener implements DialogInterface.OnClickListener {
    final AudioEditActivity activity;

    public EditorErrorListener(AudioEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
