/*
 * Suggests a save name made of the original name plus the selected kind's word, and keeps that
 * suggestion in step with the kind spinner until the user edits the name. Listeners outside the
 * dialog reach its name field, spinner and reply Message through the static accessors. They call
 * setTypeChanged when the spinner changes.
 */
package com.fendavel.audioeditor;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import unnamed.CancelClickListener;
import unnamed.SaveClickListener;
import unnamed.SpinnerSelectionListener;

/**
 * Asks the name and the type of a file to save, and answers through the Message passed in: obj
 * the name, arg1 the type.
 */
public class FileSaveDialog extends Dialog {
	/**
	 * Kind values equal positions in KIND_NAMES and in the spinner, so the selected position is
	 * the kind sent back.
	 */
	public static final int FILE_KIND_MUSIC = 0;
	public static final int FILE_KIND_ALARM = 1;
	public static final int FILE_KIND_NOTIFICATION = 2;
	public static final int FILE_KIND_RINGTONE = 3;
	private static final String[] KIND_NAMES = { "Music", "Alarm", "Notification", "Ringtone" };

	private final Spinner mTypeSpinner;
	private final EditText mFilename;
	private final Message mResponse;
	private final String mOriginalName;
	private String mSuggestion;

	public FileSaveDialog(Context context, String originalName, Message response) {
		super(context);
		setContentView(R.layout.file_save);
		setTitle("Save as");
		mTypeSpinner = (Spinner) findViewById(R.id.spn_type);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, KIND_NAMES);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mTypeSpinner.setAdapter(adapter);
		// Ringtone is the default, and it is selected before suggestName so that the first
		// suggestion ends in Ringtone.
		mTypeSpinner.setSelection(FILE_KIND_RINGTONE);
		mFilename = (EditText) findViewById(R.id.edt_filename);
		// Must be set before suggestName, which builds the suggestion from it.
		mOriginalName = originalName;
		suggestName();
		mTypeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
		findViewById(R.id.btn_save_file).setOnClickListener(new SaveClickListener(this));
		findViewById(R.id.btn_cancel_save).setOnClickListener(new CancelClickListener(this));
		mResponse = response;
	}

	/**
	 * The name ends in the chosen type's word; a name the user typed instead stays.
	 */
	private void suggestName() {
		// The first call always writes the field. Later calls replace the name only while it still
		// equals the last suggestion: song Ringtone becomes song Alarm, but a typed name such as
		// my cut stays.
		if (mSuggestion == null || mFilename.getText().toString().equals(mSuggestion)) {
			mSuggestion = mOriginalName + " " + KIND_NAMES[mTypeSpinner.getSelectedItemPosition()];
			mFilename.setText(mSuggestion);
		}
	}

	public static Message getResponse(FileSaveDialog dialog) {
		return dialog.mResponse;
	}

	public static EditText getNameField(FileSaveDialog dialog) {
		return dialog.mFilename;
	}

	public static Spinner getTypeSpinner(FileSaveDialog dialog) {
		return dialog.mTypeSpinner;
	}

	/**
	 * Only a true flag refreshes the suggestion; false does nothing.
	 */
	public static void setTypeChanged(FileSaveDialog dialog, boolean changed) {
		if (changed) {
			dialog.suggestName();
		}
	}
}
