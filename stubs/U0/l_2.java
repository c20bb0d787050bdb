// Stands in for the ML Kit internal store that app.translate.TranslateClient keeps as prefs, made from
// the application context; the app calls none of its members.
package U0;

import android.content.Context;

public final class l_2 {
    public final Context context;

    public l_2(Context context, int kind) {
        this.context = context;
    }
}
