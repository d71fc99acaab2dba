package unnamed;

import com.fendavel.audioeditor.AudioEditActivity;
import com.fendavel.audioeditor.R;

/**
 * Reports a failed read with the read_error text and the caught exception attached, and shows the
 * exception in the info text on the UI thread.
 */
class ReadErrorRunnable implements Runnable {
    final LoadAudioThread loader;
    final Exception error;

    ReadErrorRunnable(LoadAudioThread loader, final Exception error) {
        this.loader = loader;
        this.error = error;
    }

    public void run() {
        AudioEditActivity.getInfoText(loader.activity).setText(error.toString());
        AudioEditActivity.showError(loader.activity, "ReadError", loader.activity.getResources().getText(R.string.read_error), error);
    }
}
