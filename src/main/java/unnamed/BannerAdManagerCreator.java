/*
 * Supplies a banner ad manager in one of two ways, and the two overriding b methods pick which
 * one. The local path asks the factory returned by zzl.b(loader), and the remote path asks a zzx
 * creator. If the local factory returns null, the loader and context go to zzl.a with the tag
 * "banner", and a zzak is returned instead. Both paths use the context, size, ad unit id and info
 * captured at construction.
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
import com.google.android.gms.internal.zzgn;

public class BannerAdManagerCreator extends zzl.a {
    final zzl loader;
    final Context context;
    final AdSizeParcel adSize;
    final zzgn info;
    final String adUnitId;

    public BannerAdManagerCreator(zzl loader, Context context, AdSizeParcel adSizeParcel, String adUnitId, zzgn info) {
        // zzl.a is an inner class of zzl, so its superclass constructor must be qualified with an
        // enclosing zzl instance.
        loader.super(null);
        this.loader = loader;
        this.context = context;
        this.adSize = adSizeParcel;
        this.adUnitId = adUnitId;
        this.info = info;
    }

    public zzu createLocalBanner() {
        // The trailing 1 here is what tells this call apart from the interstitial and search
        // creators.
        zzu manager = zzl.b(this.loader).zza(this.context, this.adSize, this.adUnitId, this.info, 1);
        if (manager == null) {
            zzl.a(this.loader, this.context, "banner");
            // The fallback means this method never returns null.
            manager = new zzak();
        }
        return manager;
    }

    public zzu createRemoteBanner(zzx managerCreator) throws RemoteException {
        // A RemoteException from the creator is not caught and reaches the caller.
        return managerCreator.createBannerAdManager(zze.zzae(this.context), this.adSize, this.adUnitId, this.info, 9256000);
    }

    @Override
    public Object b() {
        return createLocalBanner();
    }

    @Override
    public Object b(zzx managerCreator) throws RemoteException {
        return createRemoteBanner(managerCreator);
    }
}
