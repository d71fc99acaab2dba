/*
 * The handler launches an ACTION_VIEW intent carrying a market: search Uri for the publisher's
 * apps through ActivityPreference.startRowIntent; that scheme is answered by store apps.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fendavel.audioeditor.ActivityPreference;

/**
 * Opens the store app's search for the maker's other apps.
 */
public class MoreAppsClickListener implements View.OnClickListener {
    final ActivityPreference activity;

    public MoreAppsClickListener(ActivityPreference activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        ActivityPreference.startRowIntent(activity, new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://search?q=pub:Fendavel")));
    }
}
