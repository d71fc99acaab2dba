package com.fendavel.utility;

/**
 * State shared by all screens.
 */
public class Global {
	/**
	 * Clicks counted since the last interstitial request; each screen's loadAds() requests one at 7.
	 */
	public static int total_click = 0;
}
