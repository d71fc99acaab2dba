/*
 * Opens a fixed store listing when the in-house ad view is clicked.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fendavel.audioeditor.InhouseAdsActivity;

public class MarketLinkListener implements View.OnClickListener {
    final InhouseAdsActivity activity;

	public MarketLinkListener(InhouseAdsActivity inhouseAdsActivity) {
		this.activity = inhouseAdsActivity;
	}

	@Override
	public void onClick(View v) {
        // The product id is hard-coded, so every click leads to the same listing.
        Uri uri = Uri.parse("market://details?id=com.photoframe.christmasphotoframes");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            // The launch goes through the activity's context field and not through the activity
            // itself.
            activity.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
	}
}
