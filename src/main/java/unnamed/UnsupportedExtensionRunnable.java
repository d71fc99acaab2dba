/*
 * Posted by LoadAudioThread when CheapSoundFile.create returns null. It carries the extension
 * message built there.
 */
package unnamed;

import com.fendavel.audioeditor.AudioEditActivity;

/**
 * Shows the loader's message about the file's extension.
 */
class UnsupportedExtensionRunnable implements Runnable {
    final LoadAudioThread loader;
    final String message;

    UnsupportedExtensionRunnable(LoadAudioThread loader, final String message) {
        this.loader = loader;
        this.message = message;
    }

    public void run() {
        // showError gets a new Exception with no message, since no exception was thrown on this
        // path.
        AudioEditActivity.showError(loader.activity, "UnsupportedExtension", message, new Exception());
    }
}
