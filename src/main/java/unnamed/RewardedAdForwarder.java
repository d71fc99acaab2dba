/*
 * Relays each rewarded-video callback to the listener that AbstractAdViewAdapter.a(adapter)
 * returns, passing the adapter as the source. Every method fetches that listener again on each
 * call, so a null result would throw NullPointerException. Closing is the only event with a second
 * step: after it is forwarded, null is passed to the two-argument AbstractAdViewAdapter.a.
 */
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class RewardedAdForwarder implements RewardedVideoAdListener {
    final AbstractAdViewAdapter adapter;

    public RewardedAdForwarder(AbstractAdViewAdapter abstractAdViewAdapter) {
        this.adapter = abstractAdViewAdapter;
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The reward item is passed through as it came.
        AbstractAdViewAdapter.a(adapter).onRewarded(adapter, rewardItem);
    }

    @Override
    public void onRewardedVideoAdClosed() {
        AbstractAdViewAdapter.a(adapter).onAdClosed(adapter);
        // This runs only after onAdClosed has been forwarded.
        AbstractAdViewAdapter.a(adapter, null);
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // The error code reaches the listener as it came.
        AbstractAdViewAdapter.a(adapter).onAdFailedToLoad(adapter, errorCode);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        AbstractAdViewAdapter.a(adapter).onAdLeftApplication(adapter);
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        AbstractAdViewAdapter.a(adapter).onAdLoaded(adapter);
    }

    @Override
    public void onRewardedVideoAdOpened() {
        AbstractAdViewAdapter.a(adapter).onAdOpened(adapter);
    }

    @Override
    public void onRewardedVideoStarted() {
        AbstractAdViewAdapter.a(adapter).onVideoStarted(adapter);
    }
}
