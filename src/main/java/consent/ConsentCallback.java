/*
 * Drives the home screen's consent flow with one class that serves as two listeners. A successful
 * consent-info update loads the form. The form's dismissal, or a failure forwarded to it, then
 * settles ad start-up and the privacy menu item. argument changes type with the role, so each
 * instance must be registered only for the method its argument fits, or the cast throws.
 */
package consent;

import android.util.Log;
import android.view.MenuItem;

import app.ui.HomeEventListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import welrario.all.language.translator.free.HomeActivity;

/**
 * Consent steps of the home screen. Mode 3: the consent info is up to date, so the consent form is
 * shown if required and its dismissal goes to the mode 1 callback held in argument. Mode 1: consent
 * gathering is over (argument is the drawer's privacy item, possibly null): ads are initialized once
 * when they may be requested, and the privacy item shows only when privacy options are required.
 */
public final class ConsentCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentForm.OnConsentFormDismissedListener {
    public final HomeActivity activity;
    public final int mode;
    public final Object argument;

    public ConsentCallback(HomeActivity activity, int mode, Object argument) {
        this.activity = activity;
        this.mode = mode;
        this.argument = argument;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, (ConsentCallback) argument);
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        // A form error is only logged; the ad and privacy-item checks below still run.
        if (error != null) {
            Log.w("ConsentCallback", error.getErrorCode() + ": " + error.getMessage());
        }
        ConsentInformation consentInformation = activity.googleMobileAdsConsentManager.consentInformation;
        // getAndSet is reached only once ads may be requested, so the flag stays unset until then
        // and a later dismissal can still initialize. After that, the atomic swap lets exactly one
        // caller through.
        if (consentInformation.canRequestAds() && !activity.adsInitializeCalled.getAndSet(true)) {
            MobileAds.initialize(activity, new HomeEventListener());
        }
        MenuItem privacyItem = (MenuItem) argument;
        if (privacyItem != null) {
            privacyItem.setVisible(consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED);
        }
    }
}
