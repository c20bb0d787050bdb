/*
 * Filters a picker's language list as the user types and hands the result to that picker's
 * adapter. mode decides which activity class activity is cast to, so the two must agree. The full
 * list is only read and never changed, so clearing the query brings every row back.
 */
package app.ui;

import adapter.LanguageListAdapter;

import androidx.appcompat.widget.SearchView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import welrario.all.language.translator.free.SelectLanguage;
import welrario.all.language.translator.free.SelectOfflineLanguage;
import welrario.all.language.translator.free.SelectOfflineRightLanguage;
import welrario.all.language.translator.free.SelectRightLanguage;

/**
 * A language picker's search: shows the rows of the picker's full list whose name contains the
 * query. Mode 0 SelectLanguage, 1 SelectOfflineLanguage, 2 SelectOfflineRightLanguage, 3
 * SelectRightLanguage.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final Object activity;
    public final int mode;

    public SearchQueryListener(Object activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        filter(query);
        // Returning false leaves the submit to the SearchView's default handling, while a text
        // change returns true as handled.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        filter(newText);
        return true;
    }

    private void filter(String query) {
        List all;
        LanguageListAdapter adapter;
        switch (mode) {
            case 0:
                all = ((SelectLanguage) activity).itemsModelList;
                adapter = ((SelectLanguage) activity).adapter;
                break;
            case 1:
                all = ((SelectOfflineLanguage) activity).itemsModelList;
                adapter = ((SelectOfflineLanguage) activity).adapter;
                break;
            case 2:
                all = ((SelectOfflineRightLanguage) activity).itemsModelList;
                adapter = ((SelectOfflineRightLanguage) activity).adapter;
                break;
            default:
                all = ((SelectRightLanguage) activity).itemsModelList;
                adapter = ((SelectRightLanguage) activity).adapter;
                break;
        }
        // Locale.ROOT keeps case folding independent of the device language, so "I" always lowers
        // to "i".
        String text = query.toLowerCase(Locale.ROOT);
        ArrayList shown = new ArrayList();
        for (Object row : all) {
            // A substring test on the lowered name: "an" matches both "German" and "Spanish".
            if (((ImageItemModel) row).name.toLowerCase(Locale.ROOT).contains(text)) {
                shown.add(row);
            }
        }
        // Always a new list, so the adapter never holds itemsModelList itself.
        adapter.setItems(shown);
    }
}
