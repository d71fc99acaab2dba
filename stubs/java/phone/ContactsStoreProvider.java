// Stand-in for the phone's contacts store (authority "com.android.contacts"), which the
// Robolectric host lacks: the contacts with their names, custom ringtones and stars.
package phone;

import android.net.Uri;

public class ContactsStoreProvider extends TableProvider {
	public ContactsStoreProvider() {
		super("com.android.contacts", new String[] { "contacts" },
				"CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT,"
						+ " custom_ringtone TEXT, starred INTEGER DEFAULT 0)");
	}

	@Override
	public String getType(Uri uri) {
		table(uri);
		return isItem(uri) ? "vnd.android.cursor.item/contact" : "vnd.android.cursor.dir/contact";
	}
}
