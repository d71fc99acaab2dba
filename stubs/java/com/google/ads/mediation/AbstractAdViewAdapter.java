// Stand-in for the ads SDK's mediation adapter (an ad service: not rebuilt): it holds the
// listener that its rewarded-video events go to.
package com.google.ads.mediation;

import com.google.android.gms.ads.reward.RewardItem;

public abstract class AbstractAdViewAdapter {
	public interface RewardedVideoListener {
		void onRewarded(AbstractAdViewAdapter adapter, RewardItem rewardItem);

		void onAdClosed(AbstractAdViewAdapter adapter);

		void onAdFailedToLoad(AbstractAdViewAdapter adapter, int errorCode);

		void onAdLeftApplication(AbstractAdViewAdapter adapter);

		void onAdLoaded(AbstractAdViewAdapter adapter);

		void onAdOpened(AbstractAdViewAdapter adapter);

		void onVideoStarted(AbstractAdViewAdapter adapter);
	}

	private RewardedVideoListener rewardedVideoListener;

	public static RewardedVideoListener a(AbstractAdViewAdapter adapter) {
		return adapter.rewardedVideoListener;
	}

	public static void a(AbstractAdViewAdapter adapter, RewardedVideoListener listener) {
		adapter.rewardedVideoListener = listener;
	}
}
