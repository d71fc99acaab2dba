// Stand-in for the ads SDK's do-nothing native ad view delegate, used when no real one can be made.
package com.google.android.gms.ads.internal.client;

public class zzam implements com.google.android.gms.internal.zzdw {
}
