/*
 * Posted by LoadAudioThread to the activity's Handler after a successful load. It calls
 * AudioEditActivity.onLoadComplete for the loader's activity.
 */
package unnamed;

import com.fendavel.audioeditor.AudioEditActivity;

class LoadCompleteRunnable implements Runnable {
    final LoadAudioThread loader;

    LoadCompleteRunnable(LoadAudioThread loader) {
        this.loader = loader;
    }

    public void run() {
        AudioEditActivity.onLoadComplete(loader.activity);
    }
}
