// Stand-in for Firebase Analytics (firebase-analytics), which no registry here serves: events are logged in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.u0_2;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The measurement client that runs the logging tasks. */
    public final Measurement a = new Measurement();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public static final class Measurement {
        /** Names of the logged events, oldest first. */
        public final List<String> events = new ArrayList<>();
        public final List<Bundle> params = new ArrayList<>();

        /** Runs a logging task at once. */
        public void f(Runnable task) {
            task.run();
        }
    }
}
