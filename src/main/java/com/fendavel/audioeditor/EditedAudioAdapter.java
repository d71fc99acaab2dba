/*
 * Feeds a list of file names to a ListView, one white title row per name. Recycled rows are
 * reused, and the given layout is inflated only when there is none. The static listFileNames
 * builds such a list from a folder under AudioEditor on external storage.
 */
package com.fendavel.audioeditor;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EditedAudioAdapter extends ArrayAdapter{
	private Context mContext;
	 private int id;
	 private List <String>items;
	 public EditedAudioAdapter(Context context, int textViewResourceId , List<String> list) 
	 {
	  super(context, textViewResourceId, list);
	  mContext = context;
	  id = textViewResourceId;
	  items = list ;
	 }
	 /**
	  * The sorted names of the files in AudioEditor/FOLDER on external storage.
	  */
	 public static List<String> listFileNames(String folder)
	 {
	  // File.list returns null when the folder does not exist or cannot be read, which leaves the
	  // list empty.
	  String[] names = new File(Environment.getExternalStorageDirectory(), "AudioEditor/" + folder).list();
	  List<String> list = new ArrayList<String>();
	  if (names != null)
	   list.addAll(Arrays.asList(names));
	  // Natural String order is case-sensitive, so "Zoo.mp3" sorts before "apple.mp3".
	  Collections.sort(list);
	  return list;
	 }
	 @Override
	 public View getView(int position, View convertView, ViewGroup parent) 
	 {
	 View mView = convertView;
	 if (mView == null)
	 {
	 LayoutInflater vi = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	 mView = vi.inflate(id, null);
	 }
	 
	 TextView currentlyEditedAudioTitle = (TextView) mView.findViewById(R.id.txt_audio_title);
	 // A null entry leaves a recycled row showing the text of whichever name it last displayed.
	 if(items.get(position) != null )
	 {
		 currentlyEditedAudioTitle.setTextColor(Color.WHITE);
		 currentlyEditedAudioTitle.setText(items.get(position));
	 	   // set name of recently edited audio label
	 }
	
	return mView;
	}
}
