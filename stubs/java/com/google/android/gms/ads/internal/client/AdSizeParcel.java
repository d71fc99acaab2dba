// Stand-in for the ads SDK's ad size, which the creators only hand on.
package com.google.android.gms.ads.internal.client;

public class AdSizeParcel {
}
