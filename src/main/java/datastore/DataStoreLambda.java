/*
 * A zero-argument function whose invoke chooses its action by kind. Kind 0 builds the preferences
 * file from a Context and a PreferencesDataStoreDelegate. Any other value removes a listener from
 * a tracker while holding the tracker's lock.
 */
package datastore;

import android.content.Context;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DataStoreLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object source;
    public final Object extra;

    public DataStoreLambda(Object source, int kind, Object extra) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 0 falls into the default branch, so source and extra must match
        // the types that branch casts them to.
        switch (this.kind) {
            case 0: {
                // File that backs the preferences store
                Context context = (Context) this.source;
                String name = ((PreferencesDataStoreDelegate) this.extra).name;
                String s = N4.a_2.o(".preferences_pb", name);
                return new File(context.getApplicationContext().getFilesDir(), N4.a_2.o(s, "datastore/"));
            }
            default: {
                // Removes the listener and stops tracking once none remain
                S0.f_2 tracker = ((R0.d_2) this.source).a;
                R0.b_2 listener = (R0.b_2) this.extra;
                synchronized (tracker.c) {
                    // remove returns false for a listener that is not present, so a repeated call
                    // never reaches d(). d() runs only when this removal leaves the collection
                    // empty.
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        tracker.d();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
