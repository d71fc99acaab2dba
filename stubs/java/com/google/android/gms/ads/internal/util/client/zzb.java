// Stand-in for the ads SDK's logger.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzb {
	public static void zzd(String message, Throwable error) {
		Log.w("Ads", message, error);
	}
}
