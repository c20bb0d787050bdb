/*
 * Immutable row data. LanguageListAdapter shows name and resolves image as a drawable name at bind
 * time, and SearchQueryListener matches on name.
 */
package app.ui;

/** One row of a language picker: display name, language code and the name of its image drawable. */
public final class ImageItemModel {
    public final String name;
    public final String code;
    public final String image;

    public ImageItemModel(String name, String code, String image) {
        this.name = name;
        this.code = code;
        this.image = image;
    }
}
