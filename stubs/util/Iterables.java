// Stands in for the Kotlin runtime helper the app calls under the name util.Iterables
// (kotlin.collections.CollectionsKt.collectionSizeOrDefault, default 10 as Kotlin's map/collect use).
package util;

import kotlin.collections.CollectionsKt;

public final class Iterables {
    private Iterables() {
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
