/*
 * Runs off the main thread, so the sleep does not block the splash screen's UI.
 */
package unnamed;

import android.content.Intent;

import com.fendavel.audioeditor.DashBoardActivity;
import com.fendavel.audioeditor.SplashScreenActivity;

/**
 * Waits two seconds on the splash screen, then opens the dashboard
 *
 */
public class SplashDelayThread extends Thread {
    final SplashScreenActivity activity;

    public SplashDelayThread(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public void run() {
        try {
            sleep(2000);
        } catch (InterruptedException e) {
            // An interrupt ends the wait early, and the finally block still opens the dashboard.
            e.printStackTrace();
        } finally {
            Intent intent = new Intent(activity.context, DashBoardActivity.class);
            // The intent names its target class, and ACTION_GET_CONTENT only tells
            // DashBoardActivity how it was opened.
            intent.setAction(Intent.ACTION_GET_CONTENT);
            activity.startActivity(intent);
            // Finishing removes the splash screen from the back stack, so Back does not return to
            // it.
            activity.finish();
        }
    }
}
