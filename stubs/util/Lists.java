// Stands in for the Kotlin runtime helper the app calls under the name util.Lists (kotlin.collections.CollectionsKt).
package util;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
