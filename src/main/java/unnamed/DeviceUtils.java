/*
 * Passes straight through to ActivityManager.isLowRamDevice, so a null manager throws
 * NullPointerException.
 */
package unnamed;

import android.app.ActivityManager;

public class DeviceUtils {
    public static boolean isLowRamDevice(ActivityManager activityManager) {
        return activityManager.isLowRamDevice();
    }
}
