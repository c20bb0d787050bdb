// Stands in for the ML Kit internal object that app.translate.TranslateClient gets from y8.x for its
// options and keeps as translator; the app calls none of its members.
package F2;

public final class v8 {
    public final q8 options;

    public v8(q8 options) {
        this.options = options;
    }
}
