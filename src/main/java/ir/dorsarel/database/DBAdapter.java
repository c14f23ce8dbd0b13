/*
 * Wraps the table fasl for the screens. open() must run first because it sets db, and every other
 * method uses db. Each find method hands a WHERE clause to query(), which reads the four COLUMNS
 * of every matching row in _id order into new Faslha objects. updateFav() writes one object's flag
 * back by row id, and close() closes the helper's database.
 */
package ir.dorsarel.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The sections in the database "faslha". A new install starts with the empty table; ListDb then
 * copies the bundled asset "mydb" over the file.
 */
public class DBAdapter {
	static final String DATABASE_NAME = "faslha";
	// Equals the bundled database's user_version, so the copied file is not created again.
	static final int DATABASE_VERSION = 1;
	static final String TABLE = "fasl";
	/**
	 * The order fixes the cursor indexes that query() reads: 0 id, 1 onvan, 2 matn, 3 fav. The
	 * title column is only matched in WHERE clauses and is never read into a Faslha.
	 */
	static final String[] COLUMNS = { "_id", "onvan", "matn", "fav" };

	final DatabaseHelper helper;
	/**
	 * Null until open() runs, so calling a find method or updateFav first throws
	 * NullPointerException.
	 */
	SQLiteDatabase db;

	public DBAdapter(Context context) {
		helper = new DatabaseHelper(context);
	}

	static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY, title TEXT NOT NULL, "
					+ "onvan TEXT NOT NULL, matn TEXT NOT NULL, fav INTEGER NOT NULL DEFAULT 0)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	public DBAdapter open() {
		// Opens the existing file, or creates it through onCreate when no file exists yet.
		db = helper.getWritableDatabase();
		return this;
	}

	public void close() {
		helper.close();
	}

	/** The sections of the chapter with this title, in order. */
	public List<Faslha> findByTitle(String title) {
		return query("title = ?", new String[] { title });
	}

	public List<Faslha> findFavourites() {
		// Matches only rows whose fav is exactly 1; any other stored value counts as not a
		// favourite.
		return query("fav = 1", null);
	}

	/** The rows whose given column contains the text; an empty text matches every row. */
	public List<Faslha> findContaining(String text, String column) {
		// instr gives the 1-based position of the text in the column, or 0 when it is absent:
		// instr('abc', 'bc') is 2, so that row matches, and instr('abc', 'x') is 0, so it does
		// not.
		return query("instr(" + column + ", ?) > 0", new String[] { text });
	}

	/** Writes the section's fav back to its row. */
	public void updateFav(Faslha fasl) {
		ContentValues values = new ContentValues();
		values.put("fav", fasl.getFav());
		// Only fav changes, and the row is matched by id; when no row has that id, nothing is
		// written.
		db.update(TABLE, values, "_id = ?", new String[] { String.valueOf(fasl.getId()) });
	}

	private List<Faslha> query(String selection, String[] args) {
		List<Faslha> faslha = new ArrayList<Faslha>();
		// Ordered by _id so sections come back in their stored order. A null args array suits a
		// selection with no placeholders, as in findFavourites.
		Cursor cursor = db.query(TABLE, COLUMNS, selection, args, null, null, "_id");
		while (cursor.moveToNext()) {
			faslha.add(new Faslha(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
					cursor.getInt(3)));
		}
		// The list no longer depends on the closed cursor; it is empty when nothing matches.
		cursor.close();
		return faslha;
	}
}
