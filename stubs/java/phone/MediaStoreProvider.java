// Stand-in for the phone's media store (authority "media"), which the Robolectric host lacks:
// the audio tables of the external and internal volumes. Like the phone's media scanner, a query
// of the external volume first adds the audio files under external storage that it does not hold.
package phone;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

public class MediaStoreProvider extends TableProvider {
	private static final String COLUMNS = " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
			+ " title TEXT, title_key TEXT, artist TEXT, album TEXT, is_ringtone INTEGER DEFAULT 0,"
			+ " is_alarm INTEGER DEFAULT 0, is_notification INTEGER DEFAULT 0,"
			+ " is_music INTEGER DEFAULT 0, mime_type TEXT, _size INTEGER, duration INTEGER)";
	private static final HashMap<String, String> MIME_TYPES = new HashMap<String, String>();
	static {
		MIME_TYPES.put("mp3", "audio/mpeg");
		MIME_TYPES.put("wav", "audio/x-wav");
		MIME_TYPES.put("ogg", "audio/ogg");
		MIME_TYPES.put("m4a", "audio/mp4");
		MIME_TYPES.put("amr", "audio/amr");
		MIME_TYPES.put("aac", "audio/aac");
		MIME_TYPES.put("flac", "audio/flac");
	}

	public MediaStoreProvider() {
		super("media", new String[] { "external/audio/media", "internal/audio/media" },
				"CREATE TABLE external" + COLUMNS, "CREATE TABLE internal" + COLUMNS);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		if (table(uri).equals("external")) {
			scan(Environment.getExternalStorageDirectory());
		}
		return super.query(uri, projection, selection, selectionArgs, sortOrder);
	}

	private void scan(File dir) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				scan(file);
				continue;
			}
			String name = file.getName();
			int dot = name.lastIndexOf('.');
			String mimeType = dot < 0 ? null : MIME_TYPES.get(name.substring(dot + 1).toLowerCase(Locale.ROOT));
			if (mimeType == null || isHeld(file)) {
				continue;
			}
			// Added files get only path, title, type and size, all marked music; artist, album and
			// duration stay null, while the phone's scanner reads tags.
			ContentValues values = new ContentValues();
			values.put("_data", file.getAbsolutePath());
			values.put("title", name.substring(0, dot));
			values.put("mime_type", mimeType);
			values.put("_size", file.length());
			values.put("is_music", 1);
			insert(Uri.parse("content://media/external/audio/media"), values);
		}
	}

	/** Whether either volume holds the file (a path outside /storage goes to the internal one). */
	private boolean isHeld(File file) {
		Cursor cursor = db.rawQuery("SELECT _id FROM external WHERE _data=? UNION SELECT _id FROM internal WHERE _data=?",
				new String[] { file.getAbsolutePath(), file.getAbsolutePath() });
		try {
			return cursor.getCount() > 0;
		} finally {
			cursor.close();
		}
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		if (!values.containsKey("title_key") && values.getAsString("title") != null) {
			// title_key is the lowercase title here; Android's media store uses
			// MediaStore.Audio.keyFor, a collation key, so title_key comparisons differ.
			values.put("title_key", values.getAsString("title").toLowerCase(Locale.ROOT));
		}
		return super.insert(uri, values);
	}

	@Override
	public String getType(Uri uri) {
		if (!isItem(uri)) {
			table(uri);
			return "vnd.android.cursor.dir/audio";
		}
		Cursor cursor = db.query(table(uri), new String[] { "mime_type" }, "_id=?",
				new String[] { uri.getLastPathSegment() }, null, null, null);
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}
}
