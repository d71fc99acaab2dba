/*
 * Shows the contacts sorted by display name, each with its custom ringtone and starred state, and
 * assigns the audio Uri from the starting intent to the contact the user taps. A tap checks its
 * row in single-choice mode. selectContact then reads that row from the adapter's cursor, writes
 * the contact's custom ringtone, confirms with a toast and closes. Banner and interstitial ads
 * follow the same click-count rule as the other screens.
 */
package com.fendavel.audioeditor;

import android.app.ListActivity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Window;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

import com.fendavel.utility.Global;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import unnamed.ContactAdListener;
import unnamed.ContactItemClickListener;
import unnamed.ContactRowViewBinder;

/**
 * Lists the contacts by name; a tap gives the chosen contact the audio Uri of the starting intent
 * as its ringtone.
 */
public class ChooseContactActivity extends ListActivity {
	/**
	 * Media store Uri of the saved audio, sent by the editor as the intent's data.
	 */
	private Uri mRingtoneUri;
	private SimpleCursorAdapter mAdapter;
	private InterstitialAd mInterstitialAd;
	private AdView mAdView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_choose_contact);
		mRingtoneUri = getIntent().getData();
		mAdView = (AdView) findViewById(R.id.ad_view);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();
		mAdView.loadAd(adRequest);
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mInterstitialAd.setAdListener(new ContactAdListener(this));

		// No selection is given, so all contact rows come back, ordered by display name.
		Cursor cursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
				new String[] { ContactsContract.Contacts._ID, ContactsContract.Contacts.CUSTOM_RINGTONE,
						ContactsContract.Contacts.STARRED, ContactsContract.Contacts.DISPLAY_NAME },
				null, null, ContactsContract.Contacts.DISPLAY_NAME);
		// The activity takes over the cursor's lifecycle, including closing it when the activity
		// is destroyed.
		startManagingCursor(cursor);
		mAdapter = new SimpleCursorAdapter(this, R.layout.contact_row, cursor,
				new String[] { ContactsContract.Contacts.CUSTOM_RINGTONE,
						ContactsContract.Contacts.STARRED, ContactsContract.Contacts.DISPLAY_NAME },
				new int[] { R.id.row_ringtone, R.id.row_starred, R.id.row_display_name });
		mAdapter.setViewBinder(new ContactRowViewBinder(this));
		setListAdapter(mAdapter);
		// A tap checks its row first, which makes it the list's current row.
		getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		getListView().setOnItemClickListener(new ContactItemClickListener(this));
	}

	/**
	 * Gives the contact at the list's current row the ringtone, says so and closes.
	 */
	public static void selectContact(ChooseContactActivity activity) {
		Cursor c = activity.mAdapter.getCursor();
		c.moveToPosition(activity.getListView().getCheckedItemPosition());
		// The _ID picks the contact row to update; the display name is used only in the toast.
		long contactId = c.getLong(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
		String name = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
		ContentValues values = new ContentValues();
		// CUSTOM_RINGTONE stores the Uri as a string.
		values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, activity.mRingtoneUri.toString());
		// Updates a single contact, addressed by appending its id to the contacts Uri, e.g. id 42
		// gives .../contacts/42.
		activity.getContentResolver().update(
				ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId), values, null, null);
		Toast.makeText(activity, "Ringtone assigned to " + name, Toast.LENGTH_SHORT).show();
		activity.finish();
	}

	public void loadAds() {
		// At seven or more counted clicks, the counter resets and one interstitial request is
		// made.
		if (Global.total_click >= 7) {
			Global.total_click = 0;
			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitialAd.loadAd(adRequest);
		}
	}

	public void displayInterstitial() {
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
	}
}
