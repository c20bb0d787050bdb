/*
 * Builds a v8 through y8.x and a U0.l_2 from the Context that Y4.h_2.c().b() returns, then stores
 * both in final fields.
 */
package app.translate;

import F2.q8;
import F2.v8;
import F2.y8;

import android.content.Context;

public final class TranslateClient {
    public final v8 translator;
    public final U0.l_2 prefs;

    public TranslateClient() {
        v8 created;
        // Holding the y8 class lock serializes this creation with any other code that synchronizes
        // on the same class object.
        synchronized (y8.class) {
            created = y8.x(q8.a("translate").a());
        }
        Context context = Y4.h_2.c().b();
        U0.l_2 store = new U0.l_2(context, 0);
        this.translator = created;
        this.prefs = store;
    }
}
