/*
 * Builds the privacy screen, then reads the last URL loaded by its WebView's shadow, which must be
 * the fixed policy page right after setup.
 */
package welrario.all.language.translator.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The privacy screen loads the policy page in its WebView. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    @Test
    public void loadsThePolicyPage() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // No looper idling is done, so the page must already be loaded during setup.
        assertEquals("https://www.policy-site.example/privcypolicy.html", shadowOf(activity.webView).getLastLoadedUrl());
    }
}
