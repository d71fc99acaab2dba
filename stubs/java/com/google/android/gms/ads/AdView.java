// Stand-in for Google Mobile Ads' banner view: a plain view that asks no ad server.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** No banner is fetched. */
	public void loadAd(AdRequest adRequest) {
	}
}
