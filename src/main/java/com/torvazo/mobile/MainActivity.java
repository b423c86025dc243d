/*
 * Runs the Capacitor bridge activity's startup, then turns on cookies for the whole app and allows
 * third-party cookies in the bridge's WebView.
 */
package com.torvazo.mobile;

import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookie permission is set per WebView, so it is skipped when there is no
        // bridge or WebView, while the app-wide cookie setting above still applies.
        final WebView webView = getBridge() != null ? getBridge().getWebView() : null;
        if (null != webView) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
    }
}
