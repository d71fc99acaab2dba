// Stand-in for the ads SDK's the mobile ads settings manager (an ad service: not rebuilt).
package com.google.android.gms.ads.internal.client;

public interface zzz {
}
