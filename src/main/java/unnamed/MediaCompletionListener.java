/*
 * Stores the wall-clock time at which playback finished in the static SeekTest.completionTime, for
 * other code to read.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

import com.fendavel.audioeditor.SeekTest;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public synchronized void onCompletion(MediaPlayer mp) {
        Log.i("AudioEditer", "Got callback");
        SeekTest.completionTime = System.currentTimeMillis();
    }
}
