// Stand-in for the ads SDK's an ad loader builder (an ad service: not rebuilt).
package com.google.android.gms.ads.internal.client;

public interface zzs {
}
