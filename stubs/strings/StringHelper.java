// Stands in for the Kotlin runtime helper the app calls under the name strings.StringHelper (kotlin.text.StringsKt).
package strings;

import kotlin.text.StringsKt;

public final class StringHelper {
    private StringHelper() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
