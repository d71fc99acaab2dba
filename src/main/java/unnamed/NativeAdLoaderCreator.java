/*
 * Produces a native ad loader builder, local or remote, picked through the two overriding b
 * methods. The local path asks the factory from zzl.c(loader) with the context, ad unit id and
 * info. On null it passes the tag "native_ad" to zzl.a and returns a new zzaj. Unlike the ad
 * manager creators, it takes no ad size anywhere.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzaj;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.client.zzx;
import com.google.android.gms.dynamic.zze;
import com.google.android.gms.internal.zzgn;

public class NativeAdLoaderCreator extends zzl.a {
    final zzl loader;
    final Context context;
    final zzgn info;
    final String adUnitId;

    public NativeAdLoaderCreator(zzl loader, Context context, String adUnitId, zzgn info) {
        // zzl.a is an inner class, so an enclosing zzl instance has to qualify the super call.
        loader.super(null);
        this.loader = loader;
        this.context = context;
        this.adUnitId = adUnitId;
        this.info = info;
    }

    public zzs createLocalNativeAdLoader() {
        zzs builder = zzl.c(this.loader).zza(this.context, this.adUnitId, this.info);
        if (builder == null) {
            zzl.a(this.loader, this.context, "native_ad");
            // The zzaj fallback keeps the local result non-null.
            builder = new zzaj();
        }
        return builder;
    }

    public zzs createRemoteNativeAdLoader(zzx managerCreator) throws RemoteException {
        // The remote path takes the same id and info, together with the wrapped context and the
        // shared trailing constant, and a RemoteException goes to the caller.
        return managerCreator.createAdLoaderBuilder(zze.zzae(this.context), this.adUnitId, this.info, 9256000);
    }

    @Override
    public Object b() {
        return createLocalNativeAdLoader();
    }

    @Override
    public Object b(zzx managerCreator) throws RemoteException {
        return createRemoteNativeAdLoader(managerCreator);
    }
}
