/*
 * The handler builds an ACTION_SENDTO intent with a bare mailto: Uri, so e-mail apps answer with
 * no recipient filled in. It adds a fixed subject and launches the intent through
 * ActivityPreference.startRowIntent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fendavel.audioeditor.ActivityPreference;

/**
 * Opens an e-mail to write, its subject naming the app.
 */
public class FeedbackClickListener implements View.OnClickListener {
    final ActivityPreference activity;

    public FeedbackClickListener(ActivityPreference activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Audio Editor feedback");
        ActivityPreference.startRowIntent(activity, intent);
    }
}
