/*
 * Wraps zzo so that each load outcome first passes delegate.zzjk() to zza on the object that
 * zzae.a(delegate) returns, then carries on with the inherited handling.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzae;
import com.google.android.gms.ads.internal.client.zzo;

public class ForwardingAdListener extends zzo {
    final zzae delegate;

    public ForwardingAdListener(zzae delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // This step runs before the superclass call, and it runs for a failure as well as a
        // success.
        zzae.a(delegate).zza(delegate.zzjk());
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdLoaded() {
        zzae.a(delegate).zza(delegate.zzjk());
        super.onAdLoaded();
    }
}
