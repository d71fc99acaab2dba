// Stand-in for the ads SDK's remote manager creator (an ad service: not rebuilt).
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.dynamic.zze;
import com.google.android.gms.internal.zzdw;
import com.google.android.gms.internal.zzgn;

public interface zzx {
	zzu createBannerAdManager(zze context, AdSizeParcel adSize, String adUnitId, zzgn info, int version) throws RemoteException;

	zzu createInterstitialAdManager(zze context, AdSizeParcel adSize, String adUnitId, zzgn info, int version) throws RemoteException;

	zzu createSearchAdManager(zze context, AdSizeParcel adSize, String adUnitId, int version) throws RemoteException;

	zzs createAdLoaderBuilder(zze context, String adUnitId, zzgn info, int version) throws RemoteException;

	zzz getMobileAdsSettingsManagerWithClientJarVersion(zze context, int version) throws RemoteException;

	zzdw createNativeAdViewDelegate(zze uiContainer, zze overlay) throws RemoteException;
}
