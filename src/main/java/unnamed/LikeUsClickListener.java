/*
 * The handler builds an ACTION_VIEW intent for the app's store listing web address, which a
 * browser or store app can open, and launches it through ActivityPreference.startRowIntent with
 * the stored activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fendavel.audioeditor.ActivityPreference;

/**
 * Opens this app's store page on the web.
 */
public class LikeUsClickListener implements View.OnClickListener {
    final ActivityPreference activity;

    public LikeUsClickListener(ActivityPreference activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        ActivityPreference.startRowIntent(activity, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.fendavel.audioeditor")));
    }
}
