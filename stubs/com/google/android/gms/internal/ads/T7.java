// Stands in for the Kotlin runtime helper the app calls under the name T7 (kotlin.jvm.internal.Intrinsics
// string concatenation).
package com.google.android.gms.internal.ads;

import kotlin.jvm.internal.Intrinsics;

public final class T7 {
    private T7() {
    }

    public static String o(String a, Object b) {
        return Intrinsics.stringPlus(a, b);
    }
}
