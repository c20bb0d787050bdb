package ui;

import android.webkit.WebViewClient;

/**
 * Keeps the policy page and the links on it inside the screen's WebView.
 */
public final class PolicyWebViewClient extends WebViewClient {
}
