/*
 * Ad listener for the track selection screen that shows the interstitial once it loads.
 */
package unnamed;

import android.util.Log;

import com.fendavel.audioeditor.TrackSelectActivity;
import com.google.android.gms.ads.AdListener;

public class TrackSelectAdListener extends AdListener {
    final TrackSelectActivity activity;

    public TrackSelectAdListener(TrackSelectActivity trackSelectActivity) {
        this.activity = trackSelectActivity;
    }

    @Override
    public void onAdLoaded() {
        Log.e("", "Ad Load");
        // The interstitial is shown as soon as it has loaded.
        activity.displayInterstitial();
    }

    @Override
    public void onAdFailedToLoad(int errorcode) {
        // Failures are only logged and not retried, and the error code is dropped.
        Log.e("", "Ad fail");
    }
}
