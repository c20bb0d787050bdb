/*
 * Asks the connectivity service each time, so the answer reflects the moment of the call;
 * isConnected runs the same check.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network, before an online translation is requested.
 */
public final class NetworkUtils {
    public final Context context;

    public NetworkUtils(Context context) {
        this.context = context;
    }

    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // No active network gives null and so false, and so does a network that is still
        // connecting.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public final boolean isConnected() {
        return isNetworkAvailable();
    }
}
