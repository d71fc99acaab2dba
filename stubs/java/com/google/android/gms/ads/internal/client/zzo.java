// Stand-in for the ads SDK's internal ad listener, which ForwardingAdListener extends.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.AdListener;

public class zzo extends AdListener {
}
