/*
 * Shows one page in a bare WebView that fills the activity. The title and the URL come from the
 * starting intent's ACTIVITY_TITLE and URL_TO_LOAD extras.
 */
package com.zenritor.android.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A plain web view the experience pages open for another page (presentWebView): URL_TO_LOAD under
 * the title ACTIVITY_TITLE.
 */
public class BasicWebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("ACTIVITY_TITLE"));
        WebView webView = new WebView(this);
        // With a plain WebViewClient set, links the page follows load inside this view rather than
        // in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("URL_TO_LOAD"));
    }
}
