/*
 * A one-argument function object, shared through INSTANCE, that ignores its argument and always
 * returns an empty list.
 */
package datastore;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextInitializer extends Lambda implements Function1 {
    public static final ContextInitializer INSTANCE = new ContextInitializer();

    public ContextInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object context) {
        return CollectionsKt.emptyList();
    }
}
