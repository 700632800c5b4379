/*
 * Loads the URL_PARAM extra in a WebView that fills the activity, with TITLE_PARAM as the title;
 * an absent or empty url finishes the activity before any view is set.
 */
package com.belravel.nba.mobile.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/** Shows a web page (url and title extras of the menu) inside the app. */
public class WebActivity extends YinzMenuActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(URL_PARAM);
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        setTitle(getIntent().getStringExtra(TITLE_PARAM));
        WebView webView = new WebView(this);
        // Setting a plain WebViewClient keeps link clicks loading inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(url);
    }
}
