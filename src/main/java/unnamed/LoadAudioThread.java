/*
 * Background thread that decodes the editor's input file with CheapSoundFile.create and reports
 * the outcome through the activity's Handler. The result is stored with setSoundFile, and the
 * progress dialog is dismissed on each of the three outcomes. When create returns null, an
 * UnsupportedExtensionRunnable is posted; when it throws, a ReadErrorRunnable is posted. On
 * success, a LoadCompleteRunnable is posted only if isKeepGoing still holds.
 */
package unnamed;

import com.fendavel.audioeditor.AudioEditActivity;
import com.fendavel.audioeditor.R;
import com.fendavel.soundfile.CheapSoundFile;

public class LoadAudioThread extends Thread {
    final AudioEditActivity activity;
    /**
     * Passed to create so that it can report progress while decoding.
     */
    final CheapSoundFile.ProgressListener listener;

    public LoadAudioThread(final AudioEditActivity activity, final CheapSoundFile.ProgressListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void run() {
        try {
            // The result is stored on the activity before the null check reads it back through
            // getSoundFile.
            AudioEditActivity.setSoundFile(activity, CheapSoundFile.create(AudioEditActivity.getInputFile(activity).getAbsolutePath(), listener));
            if (AudioEditActivity.getSoundFile(activity) == null) {
                AudioEditActivity.getProgressDialog(activity).dismiss();
                // Example: "Song.FLAC" becomes ["song", "flac"], so the message is
                // bad_extension_error plus " flac". A name without a dot yields one part and keeps
                // no_extension_error.
                final String[] nameParts = AudioEditActivity.getInputFile(activity).getName().toLowerCase().split("\\.");
                String errorMessage = activity.getResources().getString(R.string.no_extension_error);
                if (nameParts.length >= 2) {
                    errorMessage = activity.getResources().getString(R.string.bad_extension_error) + " " + nameParts[nameParts.length - 1];
                }
                UnsupportedExtensionRunnable unsupportedRunnable = new UnsupportedExtensionRunnable(this, errorMessage);
                // The error is handed to the Handler instead of being shown from this worker
                // thread.
                AudioEditActivity.getHandler(activity).post(unsupportedRunnable);
                return;
            }
        } catch (final Exception e) {
            AudioEditActivity.getProgressDialog(activity).dismiss();
            e.printStackTrace();
            ReadErrorRunnable errorRunnable = new ReadErrorRunnable(this, e);
            AudioEditActivity.getHandler(activity).post(errorRunnable);
            return;
        }
        AudioEditActivity.getProgressDialog(activity).dismiss();
        // If isKeepGoing is false, the loaded file is kept but no completion is posted.
        if (AudioEditActivity.isKeepGoing(activity)) {
            LoadCompleteRunnable completeRunnable = new LoadCompleteRunnable(this);
            AudioEditActivity.getHandler(activity).post(completeRunnable);
        }
    }
}
