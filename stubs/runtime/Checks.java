// Stands in for the Kotlin runtime helper the app calls under the name runtime.Checks (kotlin.collections.ArraysKt).
package runtime;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class Checks {
    private Checks() {
    }

    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
