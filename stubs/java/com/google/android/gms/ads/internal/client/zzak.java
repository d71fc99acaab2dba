// Stand-in for the ads SDK's do-nothing ad manager, used when no real one can be made.
package com.google.android.gms.ads.internal.client;

public class zzak implements zzu {
}
