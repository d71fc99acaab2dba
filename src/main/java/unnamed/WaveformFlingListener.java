/*
 * Passes a fling on the waveform to the view's listener as a horizontal velocity.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.fendavel.customviews.WaveformView;

/**
 * Event listener to detect the waveform fling
 *
 */
public class WaveformFlingListener extends GestureDetector.SimpleOnGestureListener {
    final WaveformView view;

    public WaveformFlingListener(WaveformView waveformView) {
        this.view = waveformView;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
        // Only the horizontal velocity vx is passed on, and vy is dropped.
        WaveformView.getListener(view).waveformFling(vx);
        // Returning true marks the fling as consumed.
        return true;
    }
}
