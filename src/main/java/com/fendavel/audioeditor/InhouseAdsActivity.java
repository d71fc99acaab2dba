/*
 * Shows one of four promoted apps on a full screen, advancing to the next app each time the screen
 * is created. The arrays are parallel: index i in names, descriptions, packages, icons and covers
 * all describes the same app. onCreate reads the stored counter from the "counter" preferences and
 * advances it. onBackPressed saves the counter and sends the user to the home screen. The download
 * and cancel clicks go to listeners that receive this activity.
 */
package com.fendavel.audioeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.CancelAdListener;
import unnamed.MarketLinkListener;

public class InhouseAdsActivity extends Activity {

	ImageView iconImage ,coverImage ;
	TextView appSubTitleText,appTitleText;
	Button downloadButton,cancelButton ;
	/**
	 * All five arrays must keep the same length and order, because the index is wrapped by
	 * appNames.length only.
	 */
	String appNames[] =
			{"NoCrop InstaPic", "Insta Sketch Photo","Insta Shape","Christamas Photo Frames"};
	String appDescriptions[] =
			{"Instantly make your profile picture more attractive",
			 "Instantly Turn your Photo into Pencil Sketch",
			 "Create Beautiful Shapes Overlay",
			 "Frame Your Celebration Moments with Christmas Photo Frames"};
	String appPackages[]=
			{"com.fendavel.nocropinstapic","com.fendavel.sketchphoto",
			 "com.fendavel.instashape","com.photoframe.christmasphotoframes"
			};
	int[] iconResIds ={R.drawable.ad_ic_nocropinstapic		,R.drawable.ad_ic_instasketch,
						R.drawable.ad_ic_instashape,R.drawable.ad_ic_christmasframes};
	
	int[] coverResIds = {R.drawable.ad_nocropinstapic,R.drawable.ad_instasketch,
							R.drawable.ad_instashape,R.drawable.ad_christmasframes};
	/**
	 * Index of the app on show. Because the field is static, it outlives the activity instance and
	 * is shared by all instances in the process.
	 */
	public static int count =0;
	public Context context;
	/**
	 * Opened in onCreate and kept so that onBackPressed can store the counter.
	 */
	public SharedPreferences.Editor prefsEditor;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        overridePendingTransition(R.anim.pull_in_from_left, R.anim.hold);
        setContentView(R.layout.activity_inhouseads);
        context = this;
        iconImage = (ImageView) findViewById(R.id.img_icon);
        coverImage = (ImageView) findViewById(R.id.img_cover);
        downloadButton = (Button) findViewById(R.id.btn_download);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        appSubTitleText = (TextView) findViewById(R.id.txt_app_sub_title);
        appTitleText = (TextView) findViewById(R.id.txt_app_title);
        
        //set shared preferences ;
        SharedPreferences share = context.getSharedPreferences("counter", Context.MODE_PRIVATE);
         prefsEditor = share.edit();
        count = share.getInt("ad_counter",0);
        // Stored 3 gives (3+1)%4 = 0, which wraps to the first app. On the first launch, the
        // stored value 0 gives 1, so the second app is shown first.
        count = (count + 1)%appNames.length;

        Log.d("Count in inhouse ad", "count array   :  "+count);
        appTitleText.setText(appNames[count]);
        appSubTitleText.setText(appDescriptions[count]);
        iconImage.setImageResource(iconResIds[count]);
        coverImage.setImageResource(coverResIds[count]);
        
        cancelButton.setOnClickListener(new CancelAdListener(this));
        downloadButton.setOnClickListener(new MarketLinkListener(this));
    }	



	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The counter is saved only on this path. Leaving the screen any other way keeps the old
		// stored value, so the same app is shown next time. commit writes synchronously.
		prefsEditor.putInt("ad_counter", count);
		prefsEditor.commit();
		// Finishing via super would return to the previous activity. Launching the home intent
		// here takes the user to the home screen instead.
		Intent intent = new Intent(Intent.ACTION_MAIN);
		   intent.addCategory(Intent.CATEGORY_HOME);
		   intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		   startActivity(intent);
		   finish();
	}
}
