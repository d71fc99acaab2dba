/*
 * The handler forwards each tap to AudioEditActivity.onPlay with the stored activity; the tapped
 * view is ignored.
 */
package unnamed;

import android.view.View;

import com.fendavel.audioeditor.AudioEditActivity;

/**
 * Plays or stops the editor's selection.
 */
public class EditorPlayListener implements View.OnClickListener {
    final AudioEditActivity activity;

    public EditorPlayListener(AudioEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AudioEditActivity.onPlay(activity);
    }
}
