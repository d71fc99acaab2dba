// Stand-in for the ads SDK's an ad manager (an ad service: not rebuilt).
package com.google.android.gms.ads.internal.client;

public interface zzu {
}
