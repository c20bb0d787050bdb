/*
 * Wraps a HistoryActivity action as a Kotlin Function0 so it can be passed as a callback;
 * HistoryViewHolder hands a mode 0 instance to ConfirmDialog.show. For mode 1, run reaches the
 * database through the activity's adp field and removes every row of the translator table. It then
 * reloads the list with refreshHistory and finally calls showAdViews.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;

import welrario.all.language.translator.free.HistoryActivity;

import checks.NullChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument action for HistoryActivity. Every mode goes through run() and returns Unit.
 * Mode 1 deletes all history rows. Other modes only show the ad views again.
 */
public final class HistoryClearAction extends Lambda implements Function0 {
    public final int mode;
    public final HistoryActivity activity;

    public HistoryClearAction(HistoryActivity historyActivity, int i) {
        // Arity 0 for the Kotlin Lambda base.
        super(0);
        this.mode = i;
        this.activity = historyActivity;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                run();
                break;
            case 1:
                run();
                break;
            default:
                run();
                break;
        }
        return unit;
    }

    public void run() {
        switch (this.mode) {
            case 0:
                HistoryActivity.showAdViews(this.activity);
                break;
            case 1:
                // adp must already be set. If it is null, throwUninitialized or the throw null
                // after it ends run with an exception before anything is deleted.
                FavoritesAdapter favoritesAdapter = this.activity.adp;
                if (favoritesAdapter == null) {
                    NullChecks.throwUninitialized("adp");
                    throw null;
                }
                // open() is called before the database field is read, and that field is then
                // checked for null before use.
                favoritesAdapter.open();
                FavoritesAdapter favoritesAdapter2 = this.activity.adp;
                if (favoritesAdapter2 == null) {
                    NullChecks.throwUninitialized("adp");
                    throw null;
                }
                SQLiteDatabase database = favoritesAdapter2.database;
                NullChecks.checkNotNull(database);
                // A null where clause and null arguments make delete remove every row of the
                // table.
                database.delete("translator", null, null);
                // A failure while reloading the list is only printed, so the ad views below are
                // still shown after the rows are gone.
                try {
                    this.activity.refreshHistory();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                HistoryActivity.showAdViews(this.activity);
                break;
            default:
                HistoryActivity.showAdViews(this.activity);
                break;
        }
    }
}
