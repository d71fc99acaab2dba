/*
 * The handler forwards each tap to AudioEditActivity.onSave with the stored activity; the tapped
 * view is ignored.
 */
package unnamed;

import android.view.View;

import com.fendavel.audioeditor.AudioEditActivity;

/**
 * Opens the editor's save dialog.
 */
public class EditorSaveListener implements View.OnClickListener {
    final AudioEditActivity activity;

    public EditorSaveListener(AudioEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AudioEditActivity.onSave(activity);
    }
}
