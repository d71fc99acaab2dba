/*
 * Supplies the mobile ads settings object through the same local or remote choice as the ad
 * manager creators. The local path calls zzm on the factory from zzl.d(loader), and on null it
 * passes the tag "mobile_ads_settings" to zzl.a and returns a new zzal. The remote path passes
 * only the wrapped context and the same trailing constant the other creators use.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzal;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzx;
import com.google.android.gms.ads.internal.client.zzz;
import com.google.android.gms.dynamic.zze;

public class MobileAdsSettingsCreator extends zzl.a {
    final zzl loader;
    final Context context;

    public MobileAdsSettingsCreator(zzl loader, Context context) {
        // An inner-class superclass constructor needs an explicit zzl instance as qualifier.
        loader.super(null);
        this.loader = loader;
        this.context = context;
    }

    public zzz createLocalSettings() {
        zzz settings = zzl.d(this.loader).zzm(this.context);
        if (settings == null) {
            zzl.a(this.loader, this.context, "mobile_ads_settings");
            settings = new zzal();
        }
        // Never null, because of the zzal fallback.
        return settings;
    }

    public zzz createRemoteSettings(zzx managerCreator) throws RemoteException {
        // A RemoteException from this call is left for the caller to handle.
        return managerCreator.getMobileAdsSettingsManagerWithClientJarVersion(zze.zzae(this.context), 9256000);
    }

    @Override
    public Object b() {
        return createLocalSettings();
    }

    @Override
    public Object b(zzx managerCreator) throws RemoteException {
        return createRemoteSettings(managerCreator);
    }
}
