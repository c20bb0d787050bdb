// Stand-in for the measurement client's log-event task (firebase-analytics): records the event in memory.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class u0_2 implements Runnable {
    public final FirebaseAnalytics.Measurement measurement;
    public final String name;
    public final Bundle params;

    /**
     * origin and fromApp are dropped here; only the event name and params are kept for run.
     */
    public u0_2(FirebaseAnalytics.Measurement measurement, String origin, String name, Bundle params, boolean fromApp) {
        this.measurement = measurement;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        synchronized (measurement) {
            measurement.events.add(name);
            measurement.params.add(params);
        }
    }
}
