/*
 * Turns a horizontal pinch on the waveform into step-wise zoom calls on the view's listener. The
 * span at the start of the gesture is stored on the view as a baseline. Each time the span moves
 * more than 40 pixels past that baseline, the listener zooms once and the baseline moves to the
 * current span.
 */
package unnamed;

import android.util.Log;
import android.view.ScaleGestureDetector;

import com.fendavel.customviews.WaveformView;

/**
 * Event listener to detect the waveform scaling
 *
 */
public class WaveformScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final WaveformView view;

    public WaveformScaleListener(WaveformView waveformView) {
        this.view = waveformView;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector d) {
        Log.i("AudioEditer", "ScaleBegin " + d.getCurrentSpanX());
        // abs keeps the baseline non-negative, in case the horizontal span is reported as
        // negative.
        WaveformView.setScaleSpan(view, Math.abs(d.getCurrentSpanX()));
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector d) {
        float scale = Math.abs(d.getCurrentSpanX());
        Log.i("AudioEditer", "Scale " + (scale - WaveformView.getScaleSpan(view)));
        // For example, with a baseline of 100 and a span of 145, the difference is 45, which
        // exceeds 40, so the view zooms in and the baseline becomes 145.
        if (scale - WaveformView.getScaleSpan(view) > 40) {
            WaveformView.getListener(view).waveformZoomIn();
            WaveformView.setScaleSpan(view, scale);
        }
        // This rereads the baseline just updated above, so one event never zooms in and out at
        // once: after a zoom in the difference here is 0.
        if ((scale - WaveformView.getScaleSpan(view)) < -40) {
            WaveformView.getListener(view).waveformZoomOut();
            WaveformView.setScaleSpan(view,scale);
        }
        // Returning true keeps the detector updating against the gesture's starting state.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector d) {
        Log.i("AudioEditer", "ScaleEnd " + d.getCurrentSpanX());
    }
}
