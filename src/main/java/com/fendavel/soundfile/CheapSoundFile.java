package com.fendavel.soundfile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

/**
 * A sound file read frame by frame, without decoding: the frames' positions and a gain for each,
 * enough to draw a waveform and to copy a range of frames to a new file of the same format.
 */
public abstract class CheapSoundFile {
	/**
	 * Told how far the load has come; answering false stops it.
	 */
	public interface ProgressListener {
		boolean reportProgress(double fractionComplete);
	}

	private static final String[] SUPPORTED_EXTENSIONS = { "mp3", "wav" };

	protected ProgressListener mProgressListener;
	protected File mInputFile;
	protected int mNumFrames;
	protected int mSampleRate;
	protected int[] mFrameGains = new int[0];

	public static String[] getSupportedExtensions() {
		return SUPPORTED_EXTENSIONS.clone();
	}

	/**
	 * Parses the file at path, or gives null when no parser takes its extension. A missing or
	 * unreadable file throws.
	 */
	public static CheapSoundFile create(String path, ProgressListener listener) throws IOException {
		File file = new File(path);
		if (!file.exists()) {
			throw new FileNotFoundException(path);
		}
		String name = file.getName().toLowerCase(Locale.ROOT);
		CheapSoundFile soundFile;
		if (name.endsWith(".mp3")) {
			soundFile = new CheapMP3();
		} else if (name.endsWith(".wav")) {
			soundFile = new CheapWAV();
		} else {
			return null;
		}
		soundFile.mProgressListener = listener;
		soundFile.readFile(file);
		return soundFile;
	}

	protected boolean keepGoing(long position, long length) {
		return mProgressListener == null
				|| mProgressListener.reportProgress(length == 0 ? 1.0 : (double) position / length);
	}

	protected abstract void readFile(File inputFile) throws IOException;

	/**
	 * Writes numFrames frames, from startFrame on, to outputFile in this file's format.
	 */
	public abstract void writeFile(File outputFile, int startFrame, int numFrames) throws IOException;

	public int getNumFrames() {
		return mNumFrames;
	}

	public abstract int getSamplesPerFrame();

	public int getSampleRate() {
		return mSampleRate;
	}

	/**
	 * One gain a frame, from 0 (silent) up.
	 */
	public int[] getFrameGains() {
		return Arrays.copyOf(mFrameGains, mNumFrames);
	}

	public abstract String getFiletype();

	/**
	 * The length in seconds of numFrames frames.
	 */
	public double framesToSeconds(int numFrames) {
		return (double) numFrames * getSamplesPerFrame() / getSampleRate();
	}

	public int secondsToFrames(double seconds) {
		return (int) (seconds * getSampleRate() / getSamplesPerFrame() + 0.5);
	}
}
