// Stands in for the Kotlin runtime helper the app calls under the name strings.StringUtils (kotlin.text.StringsKt).
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEqual(String a, String b) {
        return StringsKt.equals(a, b, false);
    }

    public static boolean isSame(String a, String b) {
        return StringsKt.equals(a, b, false);
    }
}
