/*
 * setSoundFile takes a copy of the frame gains and their largest value, then resets zoom and
 * scroll. onDraw maps each screen column through the offset and zoom to a frame and draws a
 * vertical line scaled against the largest gain: blue inside the selection, grey outside, plus a
 * white line at the play frame. Zoom runs from -3 to 3. Touches feed a scale detector and a
 * gesture detector built around this view. Every setter redraws through invalidate.
 */
package com.fendavel.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.fendavel.soundfile.CheapSoundFile;

import unnamed.WaveformFlingListener;
import unnamed.WaveformScaleListener;

/**
 * Draws the loaded file's frame gains as a waveform, scrolled by an offset and zoomed in steps,
 * with the selection between a start and an end frame and the play position.
 */
public class WaveformView extends View {
	/**
	 * Told of the gestures on the waveform.
	 */
	public interface WaveformListener {
		void waveformFling(float vx);

		void waveformZoomIn();

		void waveformZoomOut();
	}

	private static final int MIN_ZOOM = -3;
	private static final int MAX_ZOOM = 3;

	private final Paint mWavePaint = new Paint();
	private final Paint mSelectedPaint = new Paint();
	private final Paint mPlaybackPaint = new Paint();
	private final GestureDetector mGestureDetector;
	private final ScaleGestureDetector mScaleGestureDetector;
	private WaveformListener mListener;
	private CheapSoundFile mSoundFile;
	private int[] mGains = new int[0];
	/**
	 * This stays at least 1, so onDraw's division is defined even when every gain is 0 or there
	 * are no frames.
	 */
	private int mMaxGain = 1;
	/** Pixels a frame takes: 2 to the power of the zoom level. */
	private int mZoomLevel;
	private int mOffset;
	private int mSelectionStart;
	private int mSelectionEnd;
	private int mPlaybackFrame = -1;
	private float mScaleSpan;

	public WaveformView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mWavePaint.setColor(Color.rgb(160, 160, 160));
		mSelectedPaint.setColor(Color.rgb(23, 156, 221));
		mPlaybackPaint.setColor(Color.WHITE);
		mGestureDetector = new GestureDetector(context, new WaveformFlingListener(this));
		mScaleGestureDetector = new ScaleGestureDetector(context, new WaveformScaleListener(this));
	}

	public static WaveformListener getListener(WaveformView view) {
		return view.mListener;
	}

	public static float getScaleSpan(WaveformView view) {
		return view.mScaleSpan;
	}

	public static void setScaleSpan(WaveformView view, float span) {
		view.mScaleSpan = span;
	}

	public void setListener(WaveformListener listener) {
		mListener = listener;
	}

	public void setSoundFile(CheapSoundFile soundFile) {
		mSoundFile = soundFile;
		mGains = soundFile.getFrameGains();
		mMaxGain = 1;
		for (int gain : mGains) {
			mMaxGain = Math.max(mMaxGain, gain);
		}
		mZoomLevel = 0;
		mOffset = 0;
		invalidate();
	}

	private boolean canZoomIn() {
		return mZoomLevel < MAX_ZOOM;
	}

	private boolean canZoomOut() {
		return mZoomLevel > MIN_ZOOM;
	}

	public void zoomIn() {
		if (canZoomIn()) {
			mZoomLevel++;
			// A frame takes twice as many pixels after zooming in, so doubling the offset keeps
			// the same frame at the left edge: offset 300 at zoom 0 is frame 300, and 600 at zoom
			// 1 is frame 300 again.
			setOffset(mOffset * 2);
		}
	}

	public void zoomOut() {
		if (canZoomOut()) {
			mZoomLevel--;
			setOffset(mOffset / 2);
		}
	}

	/** The waveform's width in pixels at the current zoom. */
	private int getWaveformWidth() {
		return framesToPixels(mGains.length);
	}

	private int framesToPixels(int frames) {
		// For 10 frames, zoom 2 gives 10 << 2 = 40 pixels and zoom -2 gives 10 >> 2 = 2 pixels;
		// pixelsToFrames shifts the other way.
		return mZoomLevel >= 0 ? frames << mZoomLevel : frames >> -mZoomLevel;
	}

	private int pixelsToFrames(int pixels) {
		return mZoomLevel >= 0 ? pixels >> mZoomLevel : pixels << -mZoomLevel;
	}

	public int getOffset() {
		return mOffset;
	}

	/** Scrolls to offset pixels, kept between the start and the last screenful. */
	public void setOffset(int offset) {
		// If the waveform is narrower than the view, the upper bound is negative and the offset
		// becomes 0.
		mOffset = Math.max(0, Math.min(offset, getWaveformWidth() - getWidth()));
		invalidate();
	}

	public void setSelection(int startFrame, int endFrame) {
		mSelectionStart = startFrame;
		mSelectionEnd = endFrame;
		invalidate();
	}

	public void setPlayback(int frame) {
		mPlaybackFrame = frame;
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		mScaleGestureDetector.onTouchEvent(event);
		mGestureDetector.onTouchEvent(event);
		// Returning true keeps the rest of each gesture coming to both detectors.
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (mSoundFile == null) {
			return;
		}
		int height = getHeight();
		int center = height / 2;
		for (int x = 0; x < getWidth(); x++) {
			int frame = pixelsToFrames(mOffset + x);
			if (frame >= mGains.length) {
				break;
			}
			// With height 200, center is 100; the largest gain gives half 99, a line from 1 to
			// 200, and gain 0 gives a one-pixel line at the center.
			int half = mGains[frame] * (center - 1) / mMaxGain;
			// The selection includes its start frame but not its end frame.
			Paint paint = frame >= mSelectionStart && frame < mSelectionEnd ? mSelectedPaint : mWavePaint;
			canvas.drawLine(x, center - half, x, center + half + 1, paint);
		}
		if (mPlaybackFrame >= 0) {
			// The play line is placed in screen pixels, so it can fall outside the visible width.
			int x = framesToPixels(mPlaybackFrame) - mOffset;
			canvas.drawLine(x, 0, x, height, mPlaybackPaint);
		}
	}
}
