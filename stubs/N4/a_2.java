// Stands in for the Kotlin runtime helper the app calls under the name N4.a_2 (kotlin.jvm.internal.Intrinsics
// and kotlin.collections.CollectionsKt); j() is the remote config instance.
package N4;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    private a_2() {
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void p(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static <T> List<T> k(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> l(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static String o(Object tail, String head) {
        return Intrinsics.stringPlus(head, tail);
    }

    public static FirebaseRemoteConfig j() {
        return FirebaseRemoteConfig.getInstance();
    }
}
