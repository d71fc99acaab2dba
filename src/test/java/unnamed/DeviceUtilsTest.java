/*
 * Checks that DeviceUtils.isLowRamDevice follows the ActivityManager's low-RAM flag: false by
 * Robolectric's default, true once the shadow sets it.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The low-RAM check.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {
	@Test
	public void tellsALowRamDevice() {
		ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.ACTIVITY_SERVICE);
		assertFalse(DeviceUtils.isLowRamDevice(manager));
		// The flag is set on the same manager instance the method then reads.
		shadowOf(manager).setIsLowRamDevice(true);
		assertTrue(DeviceUtils.isLowRamDevice(manager));
	}
}
