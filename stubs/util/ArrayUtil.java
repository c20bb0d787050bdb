// Stands in for the Kotlin runtime helper the app calls under the name util.ArrayUtil (kotlin.collections.ArraysKt).
package util;

import kotlin.collections.ArraysKt;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static <T> T getOrNull(int index, T[] array) {
        return ArraysKt.getOrNull(array, index);
    }
}
