/*
 * Dialog button listener that opens this app's store page, via an ACTION_VIEW intent on a market:
 * URI, from whichever button of the rate dialog it is set on.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's store page from the rate dialog.
 */
public class RateAppListener implements DialogInterface.OnClickListener {
    final Context context;

    public RateAppListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.fendavel.audioeditor"));
        // When no installed app handles market: URIs, startActivity throws
        // ActivityNotFoundException; it is caught, so the tap does nothing instead of crashing.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
