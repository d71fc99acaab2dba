// Stand-in for Google Play services' Api: zzb is the connected client a call runs on.
package com.google.android.gms.common.api;

public final class Api {
	public interface zzb {
	}
}
