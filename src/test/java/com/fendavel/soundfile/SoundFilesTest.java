/*
 * Builds small MP3 and WAV files in a temporary folder and checks that CheapSoundFile.create
 * parses them into frames with per-frame gains, writes frame ranges back out, rejects bad input
 * and stops when its progress listener answers false; the last test feeds set pinch spans to
 * WaveformScaleListener. Loudness differs by frame or by second, so most gain checks compare order
 * rather than exact values.
 */
package com.fendavel.soundfile;

import android.view.ScaleGestureDetector;

import com.fendavel.customviews.WaveformView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import unnamed.WaveformScaleListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Sound files (for picking, cutting and joining) and the waveform's pinch zoom.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundFilesTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * MPEG 1 layer III, 128 kbps, 44100 Hz, mono: 417-byte frames with the given global gains. A
	 * positive gain's granules hold coded data; a negative one's carry its size but none.
	 */
	public static byte[] mp3(int... gains) {
		ByteBuffer out = ByteBuffer.allocate(417 * gains.length);
		for (int gain : gains) {
			byte[] frame = new byte[417];
			frame[0] = (byte) 0xff;
			frame[1] = (byte) 0xfb;
			frame[2] = (byte) 0x90;
			frame[3] = (byte) 0xc0;
			// Side information from byte 4: each granule at bit 18 (+ 59) has 12 bits part2_3_length,
			// 9 bits big_values and 8 bits global_gain.
			int fields = (gain > 0 ? 1 << 17 : 0) | Math.abs(gain);
			// Bit 77 is 18 + 59, where the second granule starts; both granules get the same
			// fields.
			for (int bit : new int[] { 18, 77 }) {
				for (int i = 0; i < 29; i++) {
					if ((fields >> (28 - i) & 1) != 0) {
						// Field bit 28 - i lands at side-information bit bit + i, most significant
						// first; for example bit 18 falls in frame byte 6 under mask 0x20.
						frame[4 + (bit + i) / 8] |= (byte) (0x80 >> ((bit + i) % 8));
					}
				}
			}
			out.put(frame);
		}
		return out.array();
	}

	/** 16-bit PCM mono WAV at 8192 Hz (8 frames of 1024 samples a second); each amplitude a second. */
	public static byte[] wav(int... amplitudes) {
		int samples = 8192 * amplitudes.length;
		ByteBuffer out = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
		out.put("RIFF".getBytes()).putInt(36 + 2 * samples).put("WAVEfmt ".getBytes()).putInt(16)
				.putShort((short) 1).putShort((short) 1).putInt(8192).putInt(16384).putShort((short) 2)
				.putShort((short) 16).put("data".getBytes()).putInt(2 * samples);
		for (int i = 0; i < samples; i++) {
			// Signs alternate, but every sample of second i/8192 has that second's magnitude:
			// wav(1000, 20000) writes ±1000 for samples 0..8191, then ±20000.
			out.putShort((short) (i % 2 == 0 ? amplitudes[i / 8192] : -amplitudes[i / 8192]));
		}
		return out.array();
	}

	private File file(String name, byte[] data) throws IOException {
		File file = folder.newFile(name);
		FileOutputStream out = new FileOutputStream(file);
		out.write(data);
		out.close();
		return file;
	}

	@Test
	public void mp3ParsesFrameByFrameWithLouderGainsWhereLouderAndSilenceAtZero() throws Exception {
		// The -210 frame has part2_3_length 0 and is expected to read as gain 0 despite its
		// global_gain field of 210.
		CheapSoundFile sound = CheapSoundFile.create(file("a.mp3", mp3(100, 100, 200, 200, 150, -210)).getPath(), null);
		assertEquals(6, sound.getNumFrames());
		assertEquals(44100, sound.getSampleRate());
		assertEquals(1152, sound.getSamplesPerFrame());
		int[] gains = sound.getFrameGains();
		assertEquals(100, gains[0]);
		assertTrue(gains[2] > gains[1] && gains[4] > gains[0] && gains[4] < gains[3]);
		assertEquals(0, gains[5]);
	}

	@Test
	public void wavParsesWithLouderGainsWhereLouder() throws Exception {
		CheapSoundFile sound = CheapSoundFile.create(file("a.wav", wav(1000, 20000, 5000)).getPath(), null);
		// Three seconds at 8 frames a second give 24 frames; frame 8 opens the 20000 second and
		// frame 16 the 5000 one.
		assertEquals(24, sound.getNumFrames());
		assertEquals(8192, sound.getSampleRate());
		assertEquals(3.0, sound.framesToSeconds(sound.getNumFrames()), 0.0);
		int[] gains = sound.getFrameGains();
		assertTrue(gains[8] > gains[0] && gains[16] > gains[0] && gains[16] < gains[8]);
	}

	@Test
	public void aWrittenFrameRangeReadsBackWithItsLength() throws Exception {
		File wavOut = folder.newFile("cut.wav");
		// Frames 8 to 15 are the loud middle second, 8192 samples, so the copy is 44 header bytes
		// plus 16384 data bytes.
		CheapSoundFile.create(file("b.wav", wav(1000, 20000, 5000)).getPath(), null).writeFile(wavOut, 8, 8);
		CheapSoundFile wavCut = CheapSoundFile.create(wavOut.getPath(), null);
		assertEquals(8, wavCut.getNumFrames());
		assertEquals(1.0, wavCut.framesToSeconds(wavCut.getNumFrames()), 0.0);
		assertEquals(44 + 2 * 8192, wavOut.length());
		assertTrue(wavCut.getFrameGains()[0] > 100);

		File mp3Out = folder.newFile("cut.mp3");
		// Frames 1 to 3 carry gains 20, 30 and 40, so the copy starts at gain 20 and is three
		// whole 417-byte frames long.
		CheapSoundFile.create(file("b.mp3", mp3(10, 20, 30, 40, 50)).getPath(), null).writeFile(mp3Out, 1, 3);
		CheapSoundFile mp3Cut = CheapSoundFile.create(mp3Out.getPath(), null);
		assertEquals(3, mp3Cut.getNumFrames());
		assertEquals(20, mp3Cut.getFrameGains()[0]);
		assertEquals(3 * 417, mp3Out.length());
	}

	@Test
	public void unsupportedExtensionGivesNullAndMissingFileOrMp3WithoutFramesThrows() throws Exception {
		// The content is valid WAV, so the null comes from the .ogg name alone.
		assertNull(CheapSoundFile.create(file("c.ogg", wav(1000)).getPath(), null));
		try {
			CheapSoundFile.create(new File(folder.getRoot(), "missing.wav").getPath(), null);
			throw new AssertionError("a missing file loaded");
		} catch (FileNotFoundException expected) {
		}
		try {
			// FileNotFoundException is an IOException too, so this catch only asks for some I/O
			// failure.
			CheapSoundFile.create(file("broken.mp3", "this is not audio".getBytes()).getPath(), null);
			throw new AssertionError("an MP3 without frames loaded");
		} catch (IOException expected) {
		}
	}

	@Test
	public void progressListenerAnsweringFalseStopsTheLoad() throws Exception {
		List<Double> reported = new ArrayList<Double>();
		// Sixteen frames would load; the test expects five progress reports and a stop at four
		// frames once the answer turns false.
		CheapSoundFile sound = CheapSoundFile.create(file("d.wav", wav(1000, 1000)).getPath(), fraction -> {
			reported.add(fraction);
			return fraction < 0.25;
		});
		assertEquals(4, sound.getNumFrames());
		assertEquals(5, reported.size());
		CheapSoundFile mp3 = CheapSoundFile.create(file("d.mp3", mp3(1, 2, 3, 4)).getPath(), fraction -> fraction < 0.5);
		assertEquals(2, mp3.getNumFrames());
	}

	@Test
	public void pinchWiderThan40PixelsZoomsInOneStepAndNarrowerZoomsOut() {
		WaveformView view = new WaveformView(RuntimeEnvironment.getApplication(), null);
		List<String> zooms = new ArrayList<String>();
		view.setListener(new WaveformView.WaveformListener() {
			public void waveformFling(float vx) {
			}

			public void waveformZoomIn() {
				zooms.add("in");
			}

			public void waveformZoomOut() {
				zooms.add("out");
			}
		});
		WaveformScaleListener listener = new WaveformScaleListener(view);
		float[] span = { 100 };
		// The subclass returns whatever span[0] holds, so each onScale call sees the span just
		// set, with no touch events needed.
		ScaleGestureDetector pinch = new ScaleGestureDetector(RuntimeEnvironment.getApplication(), listener) {
			@Override
			public float getCurrentSpanX() {
				return span[0];
			}
		};
		// From 100: 130 is 30 off and does nothing, 145 is 45 off and zooms in, 180 is 35 above
		// 145 and does nothing, and 100 is 45 below 145 and zooms out, so the expected list fits a
		// listener that measures from the span of its last zoom.
		listener.onScaleBegin(pinch);
		span[0] = 130;
		listener.onScale(pinch);
		span[0] = 145;
		listener.onScale(pinch);
		span[0] = 180;
		listener.onScale(pinch);
		span[0] = 100;
		listener.onScale(pinch);
		assertEquals(java.util.Arrays.asList("in", "out"), zooms);
	}
}
