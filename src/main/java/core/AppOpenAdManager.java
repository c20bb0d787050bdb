/*
 * Holds at most one app-open ad for the application and shows it over a given activity.
 * Construction already starts the first load, whose result goes to AdLoadCallback mode 2.
 * AdContentCallback mode 3 is attached before every show.
 */
package core;

import ads.AdLoadCallback;

import android.app.Activity;
import android.app.Application;

import app.ads.AdContentCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import welrario.all.language.translator.free.R;

/** Keeps one app-open ad loaded and shows it over the current activity when asked. */
public final class AppOpenAdManager {
    public final Application application;
    public AppOpenAd appOpenAd;
    public boolean showingAd;

    public AppOpenAdManager(Application application) {
        this.application = application;
        loadAd();
    }

    public final boolean isShowingAd() {
        return showingAd;
    }

    public final void loadAd() {
        AppOpenAd.load(application, application.getString(R.string.ad_app_open_id),
                new AdRequest(new AdRequest.Builder()), new AdLoadCallback(this, 2));
    }

    /** With no ad loaded yet, one is requested for the next time and nothing is shown. */
    public final void showAdIfAvailable(Activity activity) {
        // While showingAd is set, every call returns at once and neither loads nor shows.
        if (showingAd) {
            return;
        }
        if (appOpenAd == null) {
            loadAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new AdContentCallback(this, 3));
        // The flag is raised before show, so a call arriving during the show stops at the first
        // check.
        showingAd = true;
        appOpenAd.show(activity);
    }
}
