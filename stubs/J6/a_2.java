// Stands in for the Kotlin runtime helper the app calls under the name J6.a_2 (kotlin.text.StringsKt
// substringBefore, here of a language tag before its "-").
package J6;

import kotlin.text.StringsKt;

public final class a_2 {
    private a_2() {
    }

    public static String a(String tag) {
        return StringsKt.substringBefore(tag, "-", tag);
    }
}
