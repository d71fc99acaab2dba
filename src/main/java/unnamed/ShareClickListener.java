/*
 * On each click, builds a plain-text send intent holding one line about the app and its web store
 * link, wraps it in a chooser, and passes it to ActivityPreference.startRowIntent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fendavel.audioeditor.ActivityPreference;

/**
 * Shares a line about the app with its store link.
 */
public class ShareClickListener implements View.OnClickListener {
    final ActivityPreference activity;

    public ShareClickListener(ActivityPreference activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Cut and join your audio with Audio Editor: "
                + "https://play.google.com/store/apps/details?id=com.fendavel.audioeditor");
        // The chooser makes Android ask which app to share with, instead of using a default one.
        ActivityPreference.startRowIntent(activity, Intent.createChooser(intent, "Share via"));
    }
}
