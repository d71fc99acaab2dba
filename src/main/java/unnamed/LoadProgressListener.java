package unnamed;

import com.fendavel.audioeditor.AudioEditActivity;
import com.fendavel.soundfile.CheapSoundFile;

/**
 * Shows the load's progress in the editor's dialog, and goes on while the editor wants it.
 */
public class LoadProgressListener implements CheapSoundFile.ProgressListener {
    final AudioEditActivity activity;

    public LoadProgressListener(AudioEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean reportProgress(double fractionComplete) {
        AudioEditActivity.getProgressDialog(activity).setProgress(
                (int) (AudioEditActivity.getProgressDialog(activity).getMax() * fractionComplete));
        return AudioEditActivity.isKeepGoing(activity);
    }
}
