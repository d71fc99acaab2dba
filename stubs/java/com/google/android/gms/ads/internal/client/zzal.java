// Stand-in for the ads SDK's do-nothing mobile ads settings manager, used when no real one can be made.
package com.google.android.gms.ads.internal.client;

public class zzal implements zzz {
}
