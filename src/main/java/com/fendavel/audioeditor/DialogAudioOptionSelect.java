/*
 * Shows a title-less, dialog-style screen with four option buttons for one audio item, whose URI
 * arrives as the "Uri" string extra. Every button except cancel gets a listener built from this
 * activity and the parsed URI; cancel gets only the activity. getRealPathFromURI turns a content
 * URI into the file path held in the media store's data column.
 */
package com.fendavel.audioeditor;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Window;
import android.widget.Button;

import unnamed.DialogCloseListener;
import unnamed.EditTrackListener;
import unnamed.OpenFileListener;
import unnamed.SetRingtoneListener;

public class DialogAudioOptionSelect extends Activity {
	Button openFileButton,cancelButton,useAsButton,assignToContactButton;
	
	@Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
         // Window features must be requested before setContentView, or the framework throws.
         requestWindowFeature(Window.FEATURE_NO_TITLE);
       setContentView(R.layout.dialog_fileoption); 
       
       openFileButton=(Button)findViewById(R.id.btn_option_openfile);
       cancelButton=(Button)findViewById(R.id.btn_option_cancel);
       useAsButton=(Button)findViewById(R.id.btn_option_useas);
       assignToContactButton=(Button)findViewById(R.id.btn_option_assigntocontact);
     
       // The launching intent must carry an extras bundle with a "Uri" string, because the next
       // two lines dereference both without a null check.
       Bundle extras=getIntent().getExtras(); 
		String uriString=extras.getString("Uri");
		Uri audiouri=Uri.parse(uriString);
       
       openFileButton.setOnClickListener(new OpenFileListener(this, audiouri));
		cancelButton.setOnClickListener(new DialogCloseListener(this));
		useAsButton.setOnClickListener(new SetRingtoneListener(this, audiouri));

       assignToContactButton.setOnClickListener(new EditTrackListener(this,audiouri));	
       
   }
	/**
	 * Queries just the "_data" column of the given URI and returns its value in the first row. The
	 * finally block closes the cursor on the normal return and when the query or read throws.
	 */
	public String getRealPathFromURI(Context context, Uri contentUri) {
		    Cursor cursor = null;
		    try { 
		    	String[] proj = { MediaStore.Images.Media.DATA };
		    	cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
		    	int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		        // If the query returns no rows, moveToFirst returns false and the getString call
		        // below throws instead of returning null.
		        cursor.moveToFirst(); 
		    	return cursor.getString(column_index);
		    	} finally {
		    	if (cursor != null) {
		        	cursor.close();
		    	}
		    }
		}
}
