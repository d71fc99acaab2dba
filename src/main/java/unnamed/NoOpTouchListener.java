/*
 * Touch listener for AudioJoinerActivity that does nothing. Returning false leaves every touch
 * unconsumed, so the view's normal handling still runs. The stored activity is never read.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.fendavel.audioeditor.AudioJoinerActivity;

public class NoOpTouchListener implements View.OnTouchListener {
    final AudioJoinerActivity activity;

    public NoOpTouchListener(final AudioJoinerActivity activity) {
        this.activity = activity;
    }

    public boolean onTouch(final View view, final MotionEvent event) {
        return false;
    }
}
