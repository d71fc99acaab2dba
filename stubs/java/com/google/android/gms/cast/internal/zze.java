// Stand-in for the cast SDK's connected cast client, on which a media call runs.
package com.google.android.gms.cast.internal;

import com.google.android.gms.common.api.Api;

public class zze implements Api.zzb {
}
