/*
 * Checks the creators that build ad objects either through zzl's in-process factories (b()) or
 * through a remote zzx (b(zzx)), the do-nothing loader's failure notice and RewardedAdForwarder.
 * The creators share one context, size and zzgn from the fields; a zzl built from lambdas plays
 * the factories and records in fellBack each kind that fell back to its do-nothing object. The
 * forwarder test reads the adapter's listener slot after the events to show that a close empties
 * it.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.client.zzak;
import com.google.android.gms.ads.internal.client.zzal;
import com.google.android.gms.ads.internal.client.zzaj;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.client.zzu;
import com.google.android.gms.ads.internal.client.zzx;
import com.google.android.gms.ads.internal.client.zzz;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.dynamic.zze;
import com.google.android.gms.internal.zzdw;
import com.google.android.gms.internal.zzgn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ad manager creators, the ad-fail notice and the rewarded-video forwarder.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPiecesTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final AdSizeParcel size = new AdSizeParcel();
	private final zzgn info = new zzgn();

	@Test
	public void localPathFallsBackToTheDoNothingManagerWhenTheFactoryGivesNone() {
		// All four factories give null, so each local b() is expected to return a do-nothing
		// object and log its kind, in call order.
		zzl loader = new zzl((c, s, id, i, kind) -> null, (c, id, i) -> null, c -> null, (c, a, b) -> null);
		assertTrue(new BannerAdManagerCreator(loader, context, size, "unit", info).b() instanceof zzak);
		assertTrue(new SearchAdManagerCreator(loader, context, size, "unit").b() instanceof zzak);
		// The native path falls back to zzaj, the do-nothing loader builder, and the settings path
		// to zzal, not zzak.
		assertTrue(new NativeAdLoaderCreator(loader, context, "unit", info).b() instanceof zzaj);
		assertTrue(new MobileAdsSettingsCreator(loader, context).b() instanceof zzal);
		assertEquals(Arrays.asList("banner", "search", "native_ad", "mobile_ads_settings"), loader.fellBack);

		zzu made = new zzu() {
		};
		List<Integer> kinds = new ArrayList<Integer>();
		// Only the ad manager factory is given; the other three are null, so the interstitial path
		// must not call them, and it is expected to pass kind 2.
		zzl working = new zzl((c, s, id, i, kind) -> {
			kinds.add(kind);
			return made;
		}, null, null, null);
		assertSame(made, new InterstitialAdManagerCreator(working, context, size, "unit", info).b());
		assertEquals(Arrays.asList(2), kinds);
		assertTrue(working.fellBack.isEmpty());
	}

	@Test
	public void remotePathAsksTheRemoteCreator() throws Exception {
		zzu remote = new zzu() {
		};
		List<Object> asked = new ArrayList<Object>();
		zzx creator = new zzx() {
			public zzu createBannerAdManager(zze c, AdSizeParcel s, String id, zzgn i, int version) {
				asked.addAll(Arrays.asList(c.wrapped, s, id, i, version));
				return remote;
			}

			public zzu createInterstitialAdManager(zze c, AdSizeParcel s, String id, zzgn i, int version) {
				return null;
			}

			public zzu createSearchAdManager(zze c, AdSizeParcel s, String id, int version) {
				return null;
			}

			public zzs createAdLoaderBuilder(zze c, String id, zzgn i, int version) {
				return null;
			}

			public zzz getMobileAdsSettingsManagerWithClientJarVersion(zze c, int version) {
				return null;
			}

			public zzdw createNativeAdViewDelegate(zze a, zze b) {
				return null;
			}
		};
		// The remote path is expected to use only the zzx handed to b(zzx), so this loader needs
		// no factories.
		zzl loader = new zzl(null, null, null, null);
		assertSame(remote, new BannerAdManagerCreator(loader, context, size, "unit", info).b(creator));
		// The wrapped context, size, unit id and info arrive unchanged, with 9256000 as the
		// version argument.
		assertEquals(Arrays.asList(context, size, "unit", info, 9256000), asked);
	}

	@Test
	public void theDoNothingLoaderReportsFailureCode1() {
		List<Integer> codes = new ArrayList<Integer>();
		zzaj builder = new zzaj();
		builder.setAdListener(codes::add);
		builder.build().loadAd();
		// loadAd only posts an AdFailNotifier to the main looper; idling the looper runs it, which
		// reports code 1 to the builder's listener.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList(1), codes);
	}

	@Test
	public void rewardedEventsAreForwardedAndACloseClearsTheListener() {
		AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() {
		};
		List<String> events = new ArrayList<String>();
		// The listener goes into the adapter's own slot, where RewardedAdForwarder, built from the
		// adapter alone, has to find it.
		AbstractAdViewAdapter.a(adapter, new AbstractAdViewAdapter.RewardedVideoListener() {
			public void onRewarded(AbstractAdViewAdapter a, RewardItem item) {
				events.add("rewarded " + (a == adapter));
			}

			public void onAdClosed(AbstractAdViewAdapter a) {
				events.add("closed");
			}

			public void onAdFailedToLoad(AbstractAdViewAdapter a, int errorCode) {
				events.add("failed " + errorCode);
			}

			public void onAdLeftApplication(AbstractAdViewAdapter a) {
				events.add("left");
			}

			public void onAdLoaded(AbstractAdViewAdapter a) {
				events.add("loaded");
			}

			public void onAdOpened(AbstractAdViewAdapter a) {
				events.add("opened");
			}

			public void onVideoStarted(AbstractAdViewAdapter a) {
				events.add("started");
			}
		});
		RewardedAdForwarder forwarder = new RewardedAdForwarder(adapter);
		forwarder.onRewardedVideoAdLoaded();
		forwarder.onRewardedVideoAdOpened();
		forwarder.onRewardedVideoStarted();
		// onRewarded is expected to pass the adapter itself, so this event reads as rewarded true.
		forwarder.onRewarded(new RewardItem() {
		});
		forwarder.onRewardedVideoAdFailedToLoad(3);
		forwarder.onRewardedVideoAdLeftApplication();
		forwarder.onRewardedVideoAdClosed();
		assertEquals(Arrays.asList("loaded", "opened", "started", "rewarded true", "failed 3", "left", "closed"), events);
		// The close comes last, after the listener has received it, and leaves the slot null.
		assertNull(AbstractAdViewAdapter.a(adapter));
	}
}
