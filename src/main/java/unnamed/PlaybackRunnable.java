/*
 * Forwards each run to AudioEditActivity.updatePlayback, passing the activity it was built with;
 * that reference is its only state.
 */
package unnamed;

import com.fendavel.audioeditor.AudioEditActivity;

/**
 * Follows the editor's preview while it plays.
 */
public class PlaybackRunnable implements Runnable {
    /**
     * The editor whose playback each run updates, fixed at construction.
     */
    final AudioEditActivity activity;

    public PlaybackRunnable(AudioEditActivity activity) {
        this.activity = activity;
    }

    public void run() {
        AudioEditActivity.updatePlayback(activity);
    }
}
