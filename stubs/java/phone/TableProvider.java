// Stand-in base for the phone's own content stores (media, contacts), which the Robolectric host
// lacks: one in-memory SQLite table per first path segment, for content://AUTHORITY/PATH and
// content://AUTHORITY/PATH/ID.
package phone;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class TableProvider extends ContentProvider {
	private static final int DIR = 1;
	private static final int ITEM = 2;
	private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
	private final String[] createStatements;
	protected SQLiteDatabase db;

	protected TableProvider(String authority, String[] paths, String... createStatements) {
		for (String path : paths) {
			matcher.addURI(authority, path, DIR);
			matcher.addURI(authority, path + "/#", ITEM);
		}
		this.createStatements = createStatements;
	}

	@Override
	public boolean onCreate() {
		// SQLiteDatabase.create(null) gives an in-memory database, so every row is lost when the
		// provider is rebuilt, whereas the phone's stores keep theirs on disk.
		db = SQLiteDatabase.create(null);
		for (String sql : createStatements) {
			db.execSQL(sql);
		}
		return true;
	}

	protected String table(Uri uri) {
		if (matcher.match(uri) == UriMatcher.NO_MATCH) {
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		return uri.getPathSegments().get(0);
	}

	protected boolean isItem(Uri uri) {
		return matcher.match(uri) == ITEM;
	}

	private String where(Uri uri, String selection) {
		if (!isItem(uri)) {
			return selection;
		}
		return selection == null ? "_id=?" : "_id=? AND (" + selection + ")";
	}

	private String[] args(Uri uri, String[] selectionArgs) {
		if (!isItem(uri)) {
			return selectionArgs;
		}
		ArrayList<String> args = new ArrayList<String>();
		args.add(uri.getLastPathSegment());
		if (selectionArgs != null) {
			args.addAll(Arrays.asList(selectionArgs));
		}
		return args.toArray(new String[args.size()]);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		Cursor cursor = db.query(table(uri), projection, where(uri, selection),
				args(uri, selectionArgs), null, null, sortOrder);
		cursor.setNotificationUri(getContext().getContentResolver(), uri);
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		long id = db.insert(table(uri), null, values);
		getContext().getContentResolver().notifyChange(uri, null);
		return id == -1 ? null : ContentUris.withAppendedId(uri, id);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int count = db.delete(table(uri), where(uri, selection), args(uri, selectionArgs));
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		int count = db.update(table(uri), values, where(uri, selection), args(uri, selectionArgs));
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}
}
