/*
 * Ad listener for the joined-audio screen that shows the interstitial as soon as it has loaded.
 */
package unnamed;

import android.util.Log;

import com.fendavel.audioeditor.JoinedAudioActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Interstitial advertisement panel listener
 *
 */
public class InterstitialAdListener extends AdListener {
    final JoinedAudioActivity activity;

    public InterstitialAdListener(JoinedAudioActivity joinedAudioActivity) {
        this.activity = joinedAudioActivity;
    }

    @Override
    public void onAdLoaded() {
        Log.e("", "Ad Load");
        // Showing the ad right away is the only reaction to a successful load.
        activity.displayInterstitial();
    }

    @Override
    public void onAdFailedToLoad(int errorcode) {
        // A failure is only logged, and the error code is dropped, so nothing is shown or retried.
        Log.e("", "Ad fail");
    }
}
