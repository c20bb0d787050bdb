/*
 * Lazily builds one PreferenceDataStore per delegate instance on the first getValue call and
 * returns that same instance on later calls. The store reads and writes the file supplied by
 * DataStoreLambda kind 0 and uses PreferencesSerializer. It runs the migrations that
 * produceMigrations returns for the application context. When no corruption handler is given, it
 * falls back to a no-op handler.
 */
package datastore;

import android.content.Context;

import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataMigrationInitializer;
import androidx.datastore.core.SingleProcessDataStore;
import androidx.datastore.core.handlers.NoOpCorruptionHandler;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.PreferencesSerializer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final class PreferencesDataStoreDelegate {
    public final String name;
    public final ReplaceFileCorruptionHandler corruptionHandler;
    public final Function1 produceMigrations;
    public final CoroutineScope scope;
    public final Object lock;
    /**
     * Volatile so that the unlocked null check in getValue sees a fully published store created on
     * another thread.
     */
    public volatile PreferenceDataStore cachedStore;

    public PreferencesDataStoreDelegate(String name, ReplaceFileCorruptionHandler corruptionHandler, Function1 produceMigrations, CoroutineScope scope) {
        super();
        this.name = name;
        this.corruptionHandler = corruptionHandler;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
        this.lock = new Object();
    }

    public final PreferenceDataStore getValue(Object owner, KProperty property) {
        // The owner is cast before the cache check, so an owner that is not a Context throws
        // ClassCastException on every call.
        Context thisRef = (Context) owner;
        if(cachedStore == null) {
            synchronized(this.lock) {
                // The second check under the lock stops two threads that both saw null from
                // building two stores over the same file.
                if(cachedStore == null) {
                    Context applicationContext = thisRef.getApplicationContext();
                    CorruptionHandler corruption = this.corruptionHandler;
                    // Invoked once, inside the lock, with the application context rather than the
                    // caller's context.
                    List migrations = (List) produceMigrations.invoke(applicationContext);
                    CoroutineScope scope = this.scope;
                    DataStoreLambda lambda = new DataStoreLambda(
                            applicationContext, 0, this);
                    d0.e_2 producer = new d0.e_2(lambda, 0);

                    if(corruption == null) {
                        corruption = new NoOpCorruptionHandler();
                    }

                    List migrationList = N4.a_2.k(DataMigrationInitializer.Companion.getInitializer(migrations));
                    SingleProcessDataStore store = new SingleProcessDataStore(producer, PreferencesSerializer.INSTANCE, migrationList, corruption, scope);
                    cachedStore = new PreferenceDataStore(store);
                }

                return cachedStore;
            }
        }

        return cachedStore;
    }
}
