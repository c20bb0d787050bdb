// Stands in for the Kotlin runtime helper the app calls under the name arrays.ArrayUtils (kotlin.collections.ArraysKt).
package arrays;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> T getOrNull(int index, T[] array) {
        return ArraysKt.getOrNull(array, index);
    }
}
