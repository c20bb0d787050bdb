/*
 * Sets up the whole process and triggers app-open ads. onCreate runs startup initialization,
 * registers this object for activity callbacks, initializes Mobile Ads with a request
 * configuration that lists test device ids, observes the process lifecycle, creates the
 * AppOpenAdManager and applies Remote Config defaults. onActivityStarted remembers the most
 * recently started activity. Each process ON_START, delivered through
 * MyApplication_LifecycleAdapter, calls onMoveToForeground, which asks the manager to show an ad
 * over that activity.
 */
package welrario.all.language.translator.free;

import startup.AppInitializer;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import support.KotlinSupport;

import adsconfig.RequestConfigBuilder;

import app.ui.HomeEventListener;

import core.AppOpenAdManager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;

public final class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static final int defaultValue = 0;
    public AppOpenAdManager appOpenAdManager;
    /**
     * Stays null until the first onActivityStarted; while it is null, onMoveToForeground does
     * nothing.
     */
    public Activity currentActivity;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // This callback and the other empty ones only check their non-null parameters and keep no
        // state.
        KotlinSupport.checkParameterNotNull(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        KotlinSupport.checkParameterNotNull(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        KotlinSupport.checkParameterNotNull(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        KotlinSupport.checkParameterNotNull(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        KotlinSupport.checkParameterNotNull(activity, "activity");
        KotlinSupport.checkParameterNotNull(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        KotlinSupport.checkParameterNotNull(activity, "activity");
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        if (appOpenAdManager == null) {
            KotlinSupport.throwUninitializedProperty("appOpenAdManager");
            throw null;
        }
        // While the manager reports that an ad is showing, newly started activities do not replace
        // currentActivity, so the activity recorded before the ad is kept.
        if (appOpenAdManager.isShowingAd()) {
            return;
        }
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        KotlinSupport.checkParameterNotNull(activity, "activity");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppInitializer.initialize(this);
        // The callbacks are registered before appOpenAdManager is assigned. This is still ordered
        // correctly, because no activity starts before Application.onCreate returns, so
        // onActivityStarted always finds the manager set.
        registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(this, new HomeEventListener());

        RequestConfigBuilder configuration = new RequestConfigBuilder();
        configuration.setTestDeviceIds(KotlinSupport.listOf("F080D34568FA38B7603E7C7DEFBC691F"));
        // The test-device list is applied through setRequestConfiguration after initialize, and it
        // affects the ad requests made afterwards.
        MobileAds.setRequestConfiguration(configuration.build());
        ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        // Adds this object as an observer of the process lifecycle, so its ON_START handler runs
        // each time the app comes to the foreground.
        KotlinSupport.processLifecycleOwner().getLifecycle().addObserver(this);
        this.appOpenAdManager = new AppOpenAdManager(this);
        FirebaseRemoteConfig mFirebaseRemoteConfig = KotlinSupport.remoteConfig();
        mFirebaseRemoteConfig.setDefaults(KotlinSupport.remoteConfigDefaults());
        mFirebaseRemoteConfig.fetch();
        mFirebaseRemoteConfig.activate();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        Activity activity = this.currentActivity;
        if (activity != null) {
            AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
            if (appOpenAdManager != null) {
                appOpenAdManager.showAdIfAvailable(activity);
            } else {
                KotlinSupport.throwUninitializedProperty("appOpenAdManager");
                throw null;
            }
        }
    }
}
