package com.fendavel.soundfile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * MPEG audio layer III, read frame by frame from the frame headers. A frame's gain is the
 * global gain of its side information, the largest of its granules and channels that hold coded
 * data; a granule without any (part2_3_length 0) is silent and adds 0. A file in which no frame
 * is found throws an IOException.
 */
public class CheapMP3 extends CheapSoundFile {
	private static final int[] BITRATES_V1 = { 0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320 };
	private static final int[] BITRATES_V2 = { 0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160 };
	private static final int[] SAMPLE_RATES_V1 = { 44100, 48000, 32000 };

	private long[] mFrameOffsets = new long[64];
	private int[] mFrameLengths = new int[64];
	private int mSamplesPerFrame;

	@Override
	protected void readFile(File inputFile) throws IOException {
		mInputFile = inputFile;
		mFrameGains = new int[mFrameOffsets.length];
		byte[] data = new byte[(int) inputFile.length()];
		FileInputStream in = new FileInputStream(inputFile);
		try {
			int read = 0;
			while (read < data.length) {
				int n = in.read(data, read, data.length - read);
				if (n < 0) {
					break;
				}
				read += n;
			}
		} finally {
			in.close();
		}
		int pos = skipId3Tag(data);
		while (pos + 4 <= data.length) {
			if (!keepGoing(pos, data.length)) {
				break;
			}
			int frameLength = parseFrame(data, pos);
			if (frameLength <= 0) {
				pos++;
				continue;
			}
			pos += frameLength;
		}
		// Only a file read to its end without a frame; a load its listener stopped ends quietly.
		if (mNumFrames == 0 && pos + 4 > data.length) {
			throw new IOException("No MP3 frame found");
		}
	}

	private static int skipId3Tag(byte[] data) {
		if (data.length >= 10 && data[0] == 'I' && data[1] == 'D' && data[2] == '3') {
			return 10 + ((data[6] & 0x7f) << 21 | (data[7] & 0x7f) << 14 | (data[8] & 0x7f) << 7 | (data[9] & 0x7f));
		}
		return 0;
	}

	/**
	 * Adds the layer III frame at pos and gives its length, or gives 0 when no frame starts there.
	 */
	private int parseFrame(byte[] data, int pos) {
		int b1 = data[pos] & 0xff, b2 = data[pos + 1] & 0xff, b3 = data[pos + 2] & 0xff, b4 = data[pos + 3] & 0xff;
		if (b1 != 0xff || (b2 & 0xe0) != 0xe0 || ((b2 >> 1) & 3) != 1) {
			return 0;
		}
		int version = (b2 >> 3) & 3; // 3: MPEG 1, 2: MPEG 2, 0: MPEG 2.5
		int bitrateIndex = b3 >> 4;
		int rateIndex = (b3 >> 2) & 3;
		if (version == 1 || bitrateIndex == 0 || bitrateIndex == 15 || rateIndex == 3) {
			return 0;
		}
		boolean mpeg1 = version == 3;
		int sampleRate = SAMPLE_RATES_V1[rateIndex] >> (mpeg1 ? 0 : version == 2 ? 1 : 2);
		int bitrate = (mpeg1 ? BITRATES_V1 : BITRATES_V2)[bitrateIndex] * 1000;
		int padding = (b3 >> 1) & 1;
		int frameLength = (mpeg1 ? 144 : 72) * bitrate / sampleRate + padding;
		int channels = (b4 >> 6) == 3 ? 1 : 2;
		int sideInfo = pos + ((b2 & 1) == 0 ? 6 : 4);
		int sideInfoLength = mpeg1 ? (channels == 1 ? 17 : 32) : (channels == 1 ? 9 : 17);
		if (pos + frameLength > data.length || sideInfo + sideInfoLength > data.length) {
			return 0;
		}
		// Side information: main_data_begin and private bits, (MPEG 1: scfsi), then per granule
		// and channel 12 bits part2_3_length, 9 bits big_values, 8 bits global_gain and the rest
		// of the granule's 59 (MPEG 1) or 63 (MPEG 2) bits.
		int bit = mpeg1 ? (channels == 1 ? 18 : 20) : (channels == 1 ? 9 : 10);
		int granuleBits = mpeg1 ? 59 : 63;
		int gain = 0;
		for (int granule = 0; granule < (mpeg1 ? 2 : 1); granule++) {
			for (int channel = 0; channel < channels; channel++) {
				if (readBits(data, sideInfo, bit, 12) > 0) {
					gain = Math.max(gain, readBits(data, sideInfo, bit + 21, 8));
				}
				bit += granuleBits;
			}
		}
		mSampleRate = sampleRate;
		mSamplesPerFrame = mpeg1 ? 1152 : 576;
		addFrame(pos, frameLength, gain);
		return frameLength;
	}

	private static int readBits(byte[] data, int start, int bitOffset, int count) {
		int value = 0;
		for (int i = bitOffset; i < bitOffset + count; i++) {
			value = (value << 1) | ((data[start + i / 8] >> (7 - i % 8)) & 1);
		}
		return value;
	}

	private void addFrame(long offset, int length, int gain) {
		if (mNumFrames == mFrameOffsets.length) {
			mFrameOffsets = Arrays.copyOf(mFrameOffsets, mNumFrames * 2);
			mFrameLengths = Arrays.copyOf(mFrameLengths, mNumFrames * 2);
			mFrameGains = Arrays.copyOf(mFrameGains, mNumFrames * 2);
		}
		mFrameOffsets[mNumFrames] = offset;
		mFrameLengths[mNumFrames] = length;
		mFrameGains[mNumFrames] = gain;
		mNumFrames++;
	}

	@Override
	public void writeFile(File outputFile, int startFrame, int numFrames) throws IOException {
		RandomAccessFile in = new RandomAccessFile(mInputFile, "r");
		FileOutputStream out = new FileOutputStream(outputFile);
		try {
			for (int i = startFrame; i < startFrame + numFrames && i < mNumFrames; i++) {
				byte[] frame = new byte[mFrameLengths[i]];
				in.seek(mFrameOffsets[i]);
				in.readFully(frame);
				out.write(frame);
			}
		} finally {
			in.close();
			out.close();
		}
	}

	@Override
	public int getSamplesPerFrame() {
		return mSamplesPerFrame;
	}

	@Override
	public String getFiletype() {
		return "MP3";
	}
}
