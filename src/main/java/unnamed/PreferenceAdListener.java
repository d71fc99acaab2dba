/*
 * Ad listener for the preference screen: once an ad has loaded it hands over to the activity's
 * displayInterstitial(), and a failed load is only logged.
 */
package unnamed;

import android.util.Log;

import com.fendavel.audioeditor.ActivityPreference;
import com.google.android.gms.ads.AdListener;

public class PreferenceAdListener extends AdListener {
    final ActivityPreference activity;

    public PreferenceAdListener(final ActivityPreference activity) {
        this.activity = activity;
    }

    public void onAdLoaded() {
        Log.e("", "Ad Load");
        this.activity.displayInterstitial();
    }

    /**
     * The error code is not used and no new load is started here.
     */
    public void onAdFailedToLoad(final int errorCode) {
        Log.e("", "Ad fail");
    }
}
