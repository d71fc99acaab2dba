// Stand-in for the ads SDK's object wrapper, which hands an object to a remote creator.
package com.google.android.gms.dynamic;

public final class zze {
	public final Object wrapped;

	private zze(Object wrapped) {
		this.wrapped = wrapped;
	}

	public static zze zzae(Object object) {
		return new zze(object);
	}
}
