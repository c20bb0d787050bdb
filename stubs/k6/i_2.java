// Stands in for the Kotlin runtime helper the app calls under the name k6.i_2 (kotlin.text.StringsKt).
package k6;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    public static boolean m(String a, String b) {
        return StringsKt.equals(a, b, false);
    }

    public static CharSequence G(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String z(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
