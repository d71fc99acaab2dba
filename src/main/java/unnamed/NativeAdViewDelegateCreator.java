/*
 * Produces a native ad view delegate for a pair of frame layouts, chosen locally or remotely
 * through the two overriding b methods. The local path calls zzb on the factory from zzl.e(loader)
 * with the context and both layouts. On null it passes the tag "native_ad_view_delegate" to zzl.a
 * and returns a zzam. The remote path wraps the two layouts with zze.zzae and leaves out both the
 * context and the trailing constant the other creators pass.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.zzam;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzx;
import com.google.android.gms.dynamic.zze;
import com.google.android.gms.internal.zzdw;

public class NativeAdViewDelegateCreator extends zzl.a {
    final zzl loader;
    final FrameLayout uiContainer;
    final FrameLayout overlay;
    final Context context;

    public NativeAdViewDelegateCreator(zzl loader, FrameLayout frameLayout, FrameLayout frameLayout2, Context context) {
        // The superclass is an inner class of zzl, which is why the enclosing instance qualifies
        // super.
        loader.super(null);
        this.loader = loader;
        // The first layout given to the constructor becomes uiContainer and the second becomes
        // overlay, and each path keeps that order.
        this.uiContainer = frameLayout;
        this.overlay = frameLayout2;
        this.context = context;
    }

    public zzdw createLocalViewDelegate() {
        zzdw delegate = zzl.e(this.loader).zzb(this.context, this.uiContainer, this.overlay);
        if (delegate == null) {
            zzl.a(this.loader, this.context, "native_ad_view_delegate");
            // The zzam fallback keeps the local path from returning null.
            delegate = new zzam();
        }
        return delegate;
    }

    public zzdw createRemoteViewDelegate(zzx managerCreator) throws RemoteException {
        return managerCreator.createNativeAdViewDelegate(zze.zzae(this.uiContainer), zze.zzae(this.overlay));
    }

    @Override
    public Object b() {
        return createLocalViewDelegate();
    }

    @Override
    public Object b(zzx managerCreator) throws RemoteException {
        return createRemoteViewDelegate(managerCreator);
    }
}
