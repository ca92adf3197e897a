/*
 * Shows a page in a WebView filling the activity: the URL from the intent's target-URL extra, or
 * the site_url string when that extra is missing.
 */
package com.sohu.kuaizhan;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra(CustomReceiver.INTENT_KEY_TARGET_URL);
        webView.loadUrl(url != null ? url : getString(R.string.site_url));
    }
}
