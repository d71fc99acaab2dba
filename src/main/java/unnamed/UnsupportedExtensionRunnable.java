package unnamed;

import com.fendavel.audioeditor.AudioEditActivity;

/**
 * Shows the loader's message. The "extension" field holds the whole message text, not only the
 * extension.
 */
class UnsupportedExtensionRunnable implements Runnable {
    final LoadAudioThread loader;
    final String extension;

    UnsupportedExtensionRunnable(LoadAudioThread loader, final String extension) {
        this.loader = loader;
        this.extension = extension;
    }

    public void run() {
        AudioEditActivity.showError(loader.activity, "UnsupportedExtension", extension, new Exception());
    }
}
