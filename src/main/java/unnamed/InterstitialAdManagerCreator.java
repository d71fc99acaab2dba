/*
 * Supplies an interstitial ad manager, choosing through the two overriding b methods between a
 * local factory reached with zzl.b(loader) and a remote zzx creator. When the local factory yields
 * null, the loader and context are handed to zzl.a with the tag "interstitial", and a zzak takes
 * its place. It mirrors the banner creator except for the tag, the trailing 2 and the remote
 * method it calls.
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

public class InterstitialAdManagerCreator extends zzl.a {
    final zzl loader;
    final Context context;
    final AdSizeParcel adSize;
    final zzgn info;
    final String adUnitId;

    public InterstitialAdManagerCreator(zzl loader, Context context, AdSizeParcel adSizeParcel, String adUnitId, zzgn info) {
        // The superclass is an inner class of zzl, so its constructor needs an explicit zzl
        // instance.
        loader.super(null);
        this.loader = loader;
        this.context = context;
        this.adSize = adSizeParcel;
        this.adUnitId = adUnitId;
        this.info = info;
    }

    public zzu createLocalInterstitial() {
        // The trailing 2 is the only argument that differs from the banner creator's local call.
        zzu manager = zzl.b(this.loader).zza(this.context, this.adSize, this.adUnitId, this.info, 2);
        if (manager == null) {
            zzl.a(this.loader, this.context, "interstitial");
            // Because of this fallback, the local path never returns null.
            manager = new zzak();
        }
        return manager;
    }

    public zzu createRemoteInterstitial(zzx managerCreator) throws RemoteException {
        // The context is wrapped with zze.zzae before it goes into the remote call, and a
        // RemoteException reaches the caller.
        return managerCreator.createInterstitialAdManager(zze.zzae(this.context), this.adSize, this.adUnitId, this.info, 9256000);
    }

    @Override
    public Object b() {
        return createLocalInterstitial();
    }

    @Override
    public Object b(zzx managerCreator) throws RemoteException {
        return createRemoteInterstitial(managerCreator);
    }
}
