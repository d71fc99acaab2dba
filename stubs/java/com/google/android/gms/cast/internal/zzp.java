// Stand-in for the cast SDK's request callback: a reply (status and data) or a timeout.
package com.google.android.gms.cast.internal;

public interface zzp {
	void zza(long requestId, int statusCode, Object result);

	void zzaa(long requestId);
}
