/*
 * Shows a privacy policy page in a WebView under a toolbar with an up arrow. onCreate builds an
 * interstitial manager, sets up the action bar if one exists, installs PolicyWebViewClient,
 * enables JavaScript and loads a fixed page, then attaches the back-press callback. Selecting the
 * item with the matching id closes the screen.
 */
package welrario.all.language.translator.free;

import kotlin.jvm.internal.Intrinsics;

import app.ads.AdManager;

import ui.PolicyWebViewClient;

import app.ui.BackPressedHandler;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public final class PrivacyPolicyActivity extends AppCompatActivity {
    public WebView webView;
    public AdManager interstitialAdManager;

    public final BackPressedHandler backPressedCallback = new BackPressedHandler(this, 8);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_priivacy_polisy);
        String value = getResources().getString(R.string.activityinterstitial);
        Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
        this.interstitialAdManager = new AdManager(this, value);

        View findViewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        Toolbar toolbar = (Toolbar) findViewById;
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // Checks for a missing action bar instead of calling Objects.requireNonNull, so when there
        // is none, no title or up arrow is set and no exception is thrown.
        if (supportActionBar != null) {
            supportActionBar.setTitle(getString(R.string.privacy_policy));
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.show();
        }
        View findViewById2 = findViewById(R.id.driveview);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        WebView wv = (WebView) findViewById2;
        this.webView = wv;
        // The client is set before loadUrl, so the first page load already goes through
        // PolicyWebViewClient.
        wv.setWebViewClient(new PolicyWebViewClient());
        WebView webView2 = this.webView;
        if (webView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
        }
        webView2.getSettings().setJavaScriptEnabled(true);
        WebView webView3 = this.webView;
        if (webView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
        }
        webView3.loadUrl("https://www.policy-site.example/privcypolicy.html");
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the item with this fixed id finishes the activity and consumes the event; every
        // other item falls back to the superclass.
        if (item.getItemId() == 16908332) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
