// Stand-in for the ads SDK's ad view delegate (an ad service: not rebuilt): it keeps its state
// and takes the state reported to it after each load.
package com.google.android.gms.ads.internal.client;

public class zzae {
	private Object state;

	public static zzae a(zzae delegate) {
		return delegate;
	}

	public Object zzjk() {
		return state;
	}

	public void zza(Object reported) {
		state = reported;
	}
}
