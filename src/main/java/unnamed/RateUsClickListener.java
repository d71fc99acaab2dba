package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fendavel.audioeditor.ActivityPreference;

/**
 * Opens this app's page in the store app.
 */
public class RateUsClickListener implements View.OnClickListener {
    final ActivityPreference activity;

    public RateUsClickListener(ActivityPreference activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The store link is the same package id that RateAppListener opens from the rate dialog.
        ActivityPreference.startRowIntent(activity, new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.fendavel.audioeditor")));
    }
}
