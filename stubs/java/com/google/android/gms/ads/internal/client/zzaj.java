// Stand-in for the ads SDK's do-nothing ad loader builder: its loader loads nothing and reports
// the failure to the builder's listener.
package com.google.android.gms.ads.internal.client;

import android.os.Handler;
import android.os.Looper;

import unnamed.AdFailNotifier;

public class zzaj implements zzs {
	private AdLoadListener listener;

	public void setAdListener(AdLoadListener adListener) {
		listener = adListener;
	}

	public a build() {
		return new a(this);
	}

	public static AdLoadListener a(zzaj builder) {
		return builder.listener;
	}

	public static class a {
		public final zzaj builder;

		a(zzaj builder) {
			this.builder = builder;
		}

		public void loadAd() {
			new Handler(Looper.getMainLooper()).post(new AdFailNotifier(this));
		}
	}
}
