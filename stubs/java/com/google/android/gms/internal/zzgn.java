// Stand-in for the ads SDK's mediation adapter info, which the creators only hand on.
package com.google.android.gms.internal;

public class zzgn {
}
