// Stands in for the Kotlin runtime helper the app calls under the name KotlinSupport (kotlin.jvm.internal.Intrinsics,
// kotlin.collections.CollectionsKt); it also hands out the process lifecycle owner and the remote config
// instance and its defaults.
package support;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.RemoteConfigDefaults;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class KotlinSupport {
    private KotlinSupport() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static LifecycleOwner processLifecycleOwner() {
        return ProcessLifecycleOwner.get();
    }

    public static FirebaseRemoteConfig remoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }

    public static Map<String, Object> remoteConfigDefaults() {
        return RemoteConfigDefaults.load();
    }
}
