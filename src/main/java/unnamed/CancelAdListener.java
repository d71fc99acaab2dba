/*
 * The handler passes each tap to the stored activity's onBackPressed, so a cancel button behaves
 * just like the device's Back key.
 */
package unnamed;

import android.view.View;

import com.fendavel.audioeditor.InhouseAdsActivity;

/**
 * Leaves the in-house ads screen as Back does.
 */
public class CancelAdListener implements View.OnClickListener {
    final InhouseAdsActivity activity;

    public CancelAdListener(InhouseAdsActivity inhouseAdsActivity) {
        this.activity = inhouseAdsActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
