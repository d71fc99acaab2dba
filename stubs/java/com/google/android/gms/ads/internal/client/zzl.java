// Stand-in for the ads SDK's ad-manager loader (an ad service: not rebuilt). It hands the
// creators the in-process factories it was given and notes each kind that fell back to its
// do-nothing manager.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.util.client.zzb;
import com.google.android.gms.internal.zzdw;
import com.google.android.gms.internal.zzgn;

import java.util.ArrayList;
import java.util.List;

public class zzl {
	public interface AdManagerFactory {
		zzu zza(Context context, AdSizeParcel adSize, String adUnitId, zzgn info, int kind);
	}

	public interface AdLoaderFactory {
		zzs zza(Context context, String adUnitId, zzgn info);
	}

	public interface SettingsFactory {
		zzz zzm(Context context);
	}

	public interface ViewDelegateFactory {
		zzdw zzb(Context context, FrameLayout uiContainer, FrameLayout overlay);
	}

	private final AdManagerFactory adManagers;
	private final AdLoaderFactory adLoaders;
	private final SettingsFactory settings;
	private final ViewDelegateFactory viewDelegates;
	public final List<String> fellBack = new ArrayList<String>();

	public zzl(AdManagerFactory adManagers, AdLoaderFactory adLoaders, SettingsFactory settings,
			ViewDelegateFactory viewDelegates) {
		this.adManagers = adManagers;
		this.adLoaders = adLoaders;
		this.settings = settings;
		this.viewDelegates = viewDelegates;
	}

	public static void a(zzl loader, Context context, String kind) {
		zzb.zzd("Using the do-nothing " + kind + " manager.", null);
		loader.fellBack.add(kind);
	}

	public static AdManagerFactory b(zzl loader) {
		return loader.adManagers;
	}

	public static AdLoaderFactory c(zzl loader) {
		return loader.adLoaders;
	}

	public static SettingsFactory d(zzl loader) {
		return loader.settings;
	}

	public static ViewDelegateFactory e(zzl loader) {
		return loader.viewDelegates;
	}

	/** Creates one kind of manager, locally (b()) or through a remote creator (b(zzx)). */
	public abstract class a {
		public a(Object unused) {
		}

		public abstract Object b();

		public abstract Object b(zzx managerCreator) throws RemoteException;
	}
}
