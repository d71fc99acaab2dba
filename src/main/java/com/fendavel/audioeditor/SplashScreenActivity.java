/*
 * Shows the splash layout with its version label set in the Roboto-Regular typeface. It then
 * passes this activity to AdUtility.app_launched and starts a SplashDelayThread built from this
 * activity. What comes after the splash is decided by that thread.
 */
package com.fendavel.audioeditor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.fendavel.utility.AdUtility;
import com.fendavel.utility.TypeFaces;

import unnamed.SplashDelayThread;

public class SplashScreenActivity extends Activity {
	public Context context;
	TextView versionText ;
		@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // Must run before setContentView, or requesting the window feature throws.
         requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash_screen);
        context =  this;
         versionText = (TextView) findViewById(R.id.txt_version);
        versionText.setTypeface(TypeFaces.getTypeFace(context, "Roboto-Regular.ttf"));
         	AdUtility.app_launched(this);
			SplashDelayThread delayThread = new SplashDelayThread(this);
			delayThread.start();
	}
}
