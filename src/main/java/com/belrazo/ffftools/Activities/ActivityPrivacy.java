/*
 * Shows the privacy policy: the page at GFXController.PRIVACY_POLICY, loaded by URL into the
 * layout's WebView.
 */
package com.belrazo.ffftools.Activities;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrazo.ffftools.GFXController;
import com.belrazo.ffftools.R;

/**
 * Shows the privacy policy page in a WebView.
 */
public class ActivityPrivacy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        // The id must exist in activity_privacy, or findViewById gives null and loadUrl throws.
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl(GFXController.PRIVACY_POLICY);
    }
}
