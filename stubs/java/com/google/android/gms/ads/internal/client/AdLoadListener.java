// Stand-in for the ads SDK's listener of an ad loader (an ad service: not rebuilt).
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface AdLoadListener {
	void onAdFailedToLoad(int errorCode) throws RemoteException;
}
