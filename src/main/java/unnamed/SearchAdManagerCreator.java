/*
 * Supplies a search ad manager through the local or remote path chosen by the two overriding b
 * methods. It works like the banner creator but has no info. The local call passes null in its
 * place and 3 as the trailing argument. On null the tag "search" goes to zzl.a, and a zzak is
 * returned.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.client.zzak;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzu;
import com.google.android.gms.ads.internal.client.zzx;
import com.google.android.gms.dynamic.zze;

public class SearchAdManagerCreator extends zzl.a {
    final zzl loader;
    final Context context;
    final AdSizeParcel adSize;
    final String adUnitId;

    public SearchAdManagerCreator(zzl loader, Context context, AdSizeParcel adSizeParcel, String adUnitId) {
        // The super call needs an enclosing zzl instance because zzl.a is an inner class.
        loader.super(null);
        this.loader = loader;
        this.context = context;
        this.adSize = adSizeParcel;
        this.adUnitId = adUnitId;
    }

    public zzu createLocalSearch() {
        zzu manager = zzl.b(this.loader).zza(this.context, this.adSize, this.adUnitId, null, 3);
        if (manager == null) {
            zzl.a(this.loader, this.context, "search");
            // Because of the fallback, the local path never yields null.
            manager = new zzak();
        }
        return manager;
    }

    public zzu createRemoteSearch(zzx managerCreator) throws RemoteException {
        // The remote method takes no info argument, and a RemoteException goes to the caller.
        return managerCreator.createSearchAdManager(zze.zzae(this.context), this.adSize, this.adUnitId, 9256000);
    }

    @Override
    public Object b() {
        return createLocalSearch();
    }

    @Override
    public Object b(zzx managerCreator) throws RemoteException {
        return createRemoteSearch(managerCreator);
    }
}
