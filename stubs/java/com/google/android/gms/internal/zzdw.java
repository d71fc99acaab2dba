// Stand-in for the ads SDK's native ad view delegate (an ad service: not rebuilt).
package com.google.android.gms.internal;

public interface zzdw {
}
