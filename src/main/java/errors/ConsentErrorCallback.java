/*
 * Turns a failed consent-info update into a form dismissal that carries the same error. Failure
 * and success therefore end in one listener path, which decides about ads and the privacy item
 * either way.
 */
package errors;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** A failed consent-info update ends consent gathering with that error (mode 6: the home screen). */
public final class ConsentErrorCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentForm.OnConsentFormDismissedListener listener;
    public final int mode;

    public ConsentErrorCallback(ConsentForm.OnConsentFormDismissedListener listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        listener.onConsentFormDismissed(error);
    }
}
