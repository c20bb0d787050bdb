/*
 * Immutable holder of one table row, with every column kept as a string, the id included. fav is
 * "1" for a favorite and "0" for plain history, as FavoritesAdapter writes them.
 */
package app.ui;

/** One row of the translator table, as the history and favorites lists show it. */
public final class TranslationItem {
    public final String id;
    public final String strLang1;
    public final String strLang2;
    public final String tagLang1;
    public final String tagLang2;
    public final String fav;

    public TranslationItem(String id, String strLang1, String strLang2, String tagLang1, String tagLang2, String fav) {
        this.id = id;
        this.strLang1 = strLang1;
        this.strLang2 = strLang2;
        this.tagLang1 = tagLang1;
        this.tagLang2 = tagLang2;
        this.fav = fav;
    }
}
