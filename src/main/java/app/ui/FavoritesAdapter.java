/*
 * Owns a TranslatorDbHelper and the writable database it opens, and writes every row through one
 * private insert. The two public inserts differ only in the fav flag, stored as the text "0" or
 * "1" to match the table's text column.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Storage of saved translations in the translator table: every row is history, rows with
 * fav = "1" are favorites.
 */
public final class FavoritesAdapter {
    public final Context context;
    public TranslatorDbHelper dbHelper;
    /**
     * Null until open runs; each open replaces it with the new helper's database.
     */
    public SQLiteDatabase database;

    public FavoritesAdapter(Context context) {
        this.context = context;
    }

    /** Closes the helper held before, makes a new one and keeps its writable database in {@link #database}. */
    public void open() {
        if (dbHelper != null) {
            // Releases the earlier helper's connection before a second open replaces the helper.
            dbHelper.close();
        }
        dbHelper = new TranslatorDbHelper(this, context);
        database = dbHelper.getWritableDatabase();
    }

    /** Adds a history row (fav = "0"). {@link #open()} must have run. */
    public void insertHistory(String strLang1, String strLang2, String tagLang1, String tagLang2) {
        insert(strLang1, strLang2, tagLang1, tagLang2, "0");
    }

    /** Adds a row saved to favorites (fav = "1"). {@link #open()} must have run. */
    public void insertTranslation(String strLang1, String strLang2, String tagLang1, String tagLang2) {
        insert(strLang1, strLang2, tagLang1, tagLang2, "1");
    }

    private void insert(String strLang1, String strLang2, String tagLang1, String tagLang2, String fav) {
        // The column names must match those that TranslatorDbHelper.onCreate declares.
        ContentValues values = new ContentValues();
        values.put("strlang1", strLang1);
        values.put("strlang2", strLang2);
        values.put("taglang1", tagLang1);
        values.put("taglang2", tagLang2);
        values.put("fav", fav);
        database.insert("translator", null, values);
    }
}
