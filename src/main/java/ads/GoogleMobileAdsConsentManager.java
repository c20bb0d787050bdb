/*
 * Wraps the user messaging platform's consent information for one context and opens its privacy
 * options form on request.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/** The one consent manager of the process (HomeActivity creates it under LOCK). */
public final class GoogleMobileAdsConsentManager {
    public static final Object LOCK = new Object();
    /**
     * Volatile, so a reader outside LOCK sees an instance that another thread published under it.
     */
    public static volatile GoogleMobileAdsConsentManager instance;

    /**
     * Fetched once, in the constructor, from the given context.
     */
    public final ConsentInformation consentInformation;

    public GoogleMobileAdsConsentManager(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /** Opens the privacy options form (the drawer's privacy item). */
    public final void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener);
    }
}
