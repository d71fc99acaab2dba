/*
 * readFile checks the RIFF/WAVE header and walks the chunks up to the data chunk, taking channels
 * and rate from the fmt chunk before it. It then reads the data in frames of 1024 samples per
 * channel, keeping each frame's peak; a progress listener answering false stops the read early.
 * writeFile copies the byte range of the chosen frames, found at mDataOffset plus frame times
 * frame bytes, behind a new 44-byte header.
 */
package com.fendavel.soundfile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 16-bit PCM WAV, cut into frames of 1024 samples. A frame's gain is its loudest sample, scaled
 * to 0-255.
 */
public class CheapWAV extends CheapSoundFile {
	private static final int SAMPLES_PER_FRAME = 1024;

	private int mChannels;
	private long mDataOffset;
	private int mFramesRead;

	@Override
	protected void readFile(File inputFile) throws IOException {
		mInputFile = inputFile;
		RandomAccessFile in = new RandomAccessFile(inputFile, "r");
		try {
			byte[] header = new byte[12];
			in.readFully(header);
			if (!new String(header, 0, 4, "US-ASCII").equals("RIFF")
					|| !new String(header, 8, 4, "US-ASCII").equals("WAVE")) {
				throw new IOException("Not a WAV file");
			}
			long dataLength = -1;
			// Chunks after data are never read; a file ending before a data chunk makes readFully
			// throw.
			while (dataLength < 0) {
				byte[] chunk = new byte[8];
				in.readFully(chunk);
				String id = new String(chunk, 0, 4, "US-ASCII");
				int length = ByteBuffer.wrap(chunk, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
				if (id.equals("fmt ")) {
					byte[] fmt = new byte[length];
					in.readFully(fmt);
					ByteBuffer format = ByteBuffer.wrap(fmt).order(ByteOrder.LITTLE_ENDIAN);
					// Format code 1 is PCM, and the short at offset 14 is bits per sample.
					if (format.getShort(0) != 1 || format.getShort(14) != 16) {
						throw new IOException("Only 16-bit PCM WAV is supported");
					}
					mChannels = format.getShort(2);
					mSampleRate = format.getInt(4);
				} else if (id.equals("data")) {
					mDataOffset = in.getFilePointer();
					// The masking reads the length as unsigned, and the result is capped at the
					// bytes the file actually holds.
					dataLength = Math.min(length & 0xffffffffL, in.length() - mDataOffset);
				} else {
					// Chunks are padded to an even length, so an odd length skips one extra byte.
					in.skipBytes(length + (length & 1));
				}
			}
			// An fmt chunk placed after data leaves channels at 0 and ends up here.
			if (mChannels == 0) {
				throw new IOException("No fmt chunk");
			}
			int frameBytes = SAMPLES_PER_FRAME * 2 * mChannels;
			// The division rounds up: 10000 stereo bytes with 4096-byte frames gives 3 frames, the
			// last holding 1808 bytes.
			mNumFrames = (int) ((dataLength + frameBytes - 1) / frameBytes);
			mFrameGains = new int[mNumFrames];
			byte[] frame = new byte[frameBytes];
			for (mFramesRead = 0; mFramesRead < mNumFrames; mFramesRead++) {
				if (!keepGoing((long) mFramesRead * frameBytes, dataLength)) {
					break;
				}
				int length = (int) Math.min(frameBytes, dataLength - (long) mFramesRead * frameBytes);
				in.readFully(frame, 0, length);
				ByteBuffer samples = ByteBuffer.wrap(frame, 0, length).order(ByteOrder.LITTLE_ENDIAN);
				int peak = 0;
				while (samples.remaining() >= 2) {
					peak = Math.max(peak, Math.abs((int) samples.getShort()));
				}
				// Each sample is widened to int before abs, so -32768 gives 32768 and scales to
				// 255, while 32767 scales to 254.
				mFrameGains[mFramesRead] = peak * 255 / 32768;
			}
			// A stopped load keeps only the frames it read.
			mNumFrames = mFramesRead;
		} finally {
			in.close();
		}
	}

	@Override
	public void writeFile(File outputFile, int startFrame, int numFrames) throws IOException {
		int frameBytes = SAMPLES_PER_FRAME * 2 * mChannels;
		long start = mDataOffset + (long) startFrame * frameBytes;
		RandomAccessFile in = new RandomAccessFile(mInputFile, "r");
		FileOutputStream out = new FileOutputStream(outputFile);
		try {
			// This is clamped to the bytes left in the file, and to 0 when start lies past the
			// end.
			int length = (int) Math.max(0, Math.min((long) numFrames * frameBytes, in.length() - start));
			ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
			header.put("RIFF".getBytes("US-ASCII")).putInt(36 + length).put("WAVEfmt ".getBytes("US-ASCII"))
					.putInt(16).putShort((short) 1).putShort((short) mChannels).putInt(mSampleRate)
					.putInt(mSampleRate * 2 * mChannels).putShort((short) (2 * mChannels)).putShort((short) 16)
					.put("data".getBytes("US-ASCII")).putInt(length);
			out.write(header.array());
			byte[] data = new byte[length];
			in.seek(start);
			in.readFully(data);
			out.write(data);
		} finally {
			in.close();
			out.close();
		}
	}

	@Override
	public int getSamplesPerFrame() {
		return SAMPLES_PER_FRAME;
	}

	@Override
	public String getFiletype() {
		return "WAV";
	}
}
