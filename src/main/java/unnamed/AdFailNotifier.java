package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzaj;
import com.google.android.gms.ads.internal.util.client.zzb;

public class AdFailNotifier implements Runnable {
    final zzaj.a holder;

    public AdFailNotifier(zzaj.a holder) {
        this.holder = holder;
    }

    /**
     * Reports failure code 1 only when zzaj.a(holder.builder) is not null. A RemoteException is
     * logged and not rethrown.
     */
    @Override
    public void run() {
        if (zzaj.a(this.holder.builder) != null) {
            try {
                zzaj.a(this.holder.builder).onAdFailedToLoad(1);
            } catch (RemoteException e) {
                zzb.zzd("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
