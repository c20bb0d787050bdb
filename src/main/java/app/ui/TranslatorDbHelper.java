/*
 * SQLiteOpenHelper over translator.db at schema version 1. The framework calls onCreate only when
 * the file is first created, so a changed table statement reaches existing installs only through a
 * higher version and onUpgrade.
 */
package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the app's database, creating the translator table on first use. */
public final class TranslatorDbHelper extends SQLiteOpenHelper {

    public TranslatorDbHelper(FavoritesAdapter adapter, Context context) {
        super(context, "translator.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table translator (_id integer primary key autoincrement, strlang1 text, strlang2 text,"
                + " taglang1 text, taglang2 text, fav text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }
}
