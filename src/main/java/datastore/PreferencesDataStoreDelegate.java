package datastore;

import a0.M_2;

import android.content.Context;

import d6.l_2;

import java.util.List;

import m6.y_2;

public final class PreferencesDataStoreDelegate {
    public final String name;
    public final b0.a_2 corruptionHandler;
    public final l_2 produceMigrations;
    public final y_2 scope;
    public final Object lock;
    public volatile d0.d_2 cachedStore;

    public PreferencesDataStoreDelegate(String name, b0.a_2 corruptionHandler, l_2 produceMigrations, y_2 scope) {
        super();
        this.name = name;
        this.corruptionHandler = corruptionHandler;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
        this.lock = new Object();
    }

    public final d0.d_2 getValue(Object owner, i6.e_2 property) {
        Context thisRef = (Context) owner;
        if(cachedStore == null) {
            synchronized(this.lock) {
                if(cachedStore == null) {
                    Context applicationContext = thisRef.getApplicationContext();
                    a0.b_2 corruption = this.corruptionHandler;
                    List migrations = (List) produceMigrations.f(applicationContext);
                    y_2 scope = this.scope;
                    DataStoreLambda lambda = new DataStoreLambda(
                            applicationContext, 0, this);
                    d0.e_2 producer = new d0.e_2(lambda, 0);

                    if(corruption == null) {
                        corruption = new z4.b_2();
                    }

                    List migrationList = N4.a_2.k(new a0.d_2(migrations, null));
                    M_2 store = new M_2(producer, migrationList, corruption, scope);
                    cachedStore = new d0.d_2(store);
                }

                return cachedStore;
            }
        }

        return cachedStore;
    }
}
