package app.ads

import a4.t_2
import com.google.android.gms.ads.interstitial.InterstitialAd
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.AdCallbackBinder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.internal.measurement.u0_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import startup.AppInitializer

/**
 * Drives interstitial ads from a repeating trigger counter whose show, preload and event
 * thresholds come from remote config.
 */
class AdManager(val homeActivity: Context, val adUnitId: String) {

    companion object {
        const val DEFAULT_ADS_COUNT = 1
        const val DEFAULT_LOAD_ADS_COUNT = 1
        const val DEFAULT_IN_APP_ADS_COUNT = 1

        var adsCount: Int = DEFAULT_ADS_COUNT
        var loadAdsCount: Int = DEFAULT_LOAD_ADS_COUNT
        var inAppAdsCount: Int = DEFAULT_IN_APP_ADS_COUNT

        /**
         * Shared by every AdManager instance, so the cycle position survives a new instance; it
         * starts at 1 and is only incremented or reset to 1.
         */
        var adShowCount = 1
    }

    @JvmField
    var interstitialAd: InterstitialAd? = null

    val remoteConfig: FirebaseRemoteConfig = N4.a_2.j()
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(homeActivity)

    init {
        // These overwrite the shared thresholds each time an instance is created; a threshold of 0
        // or below never matches, because adShowCount never drops under 1.
        adsCount = remoteConfig.getLong("ads_count").toInt()
        loadAdsCount = remoteConfig.getLong("load_ads_count").toInt()
        inAppAdsCount = remoteConfig.getLong("in_app_ads_count").toInt()

        val component = AppInitializer.c().b(t_2::class.java) as t_2
        component.a.a.a("auto_init", true)
        component.d = false
    }

    // Called on each trigger: shows the ad at adsCount, preloads at loadAdsCount,
    // logs the in-app event at inAppAdsCount, otherwise just advances the counter.
    fun showAdIfDue() {
        // The first matching branch wins, so if two thresholds are equal the earlier one takes
        // over. With adsCount=3 and loadAdsCount=2: call 1 advances to 2, call 2 preloads and
        // advances to 3, call 3 shows and resets to 1.
        when (adShowCount) {
            adsCount -> {
                // The reset happens even when no ad is ready, so a missed show restarts the cycle
                // after starting a load.
                adShowCount = 1
                interstitialAd?.let { ad ->
                    ad.setFullScreenContentCallback(AdContentCallback(this, 1))
                    // homeActivity must be an AppCompatActivity here, or the cast throws.
                    ad.show(homeActivity as AppCompatActivity)
                } ?: loadInterstitialAd()
            }

            loadAdsCount -> {
                loadInterstitialAd()
                adShowCount += 1
            }

            inAppAdsCount -> {
                adShowCount += 1
                // Only the exact value "on" logs the event.
                val adEnabled = remoteConfig.getString("inapp_ads") == "on"
                if (adEnabled) {
                    val bundle = Bundle()
                    val measurement = analytics.a
                    measurement.f(u0_2(measurement, null, "open_inapp", bundle, false))
                }
            }

            else -> {
                adShowCount += 1
            }
        }
    }

    fun showInterstitialAd() {
        // Shows regardless of adShowCount and leaves the counter unchanged.
        interstitialAd?.let { ad ->
            ad.setFullScreenContentCallback(AdContentCallback(this, 0))
            ad.show(homeActivity as AppCompatActivity)
        } ?: loadInterstitialAd()
    }

    fun loadInterstitialAd() {
        val adRequest = AdRequest(AdRequest.Builder())
        // The load is asynchronous, so interstitialAd is not set when this returns.
        InterstitialAd.load(
            homeActivity,
            adUnitId,
            adRequest,
            AdCallbackBinder(this, 1)
        )
    }
}
