/*
 * Configures a WebView for hosting a page that talks to native code through ExpAppJSBridge, with
 * history navigation replaced by bridge calls. init sets up settings, progress reporting and link
 * routing. setupJavascriptBridge must be called before goBack or handleBarcodeActivityResult,
 * since both use the bridge. The hosting Activity is reached by casting the view's context, so the
 * view must live inside an Activity.
 */
package com.zenritor.android.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenritor.android.integration.zxing.integrator.IntentIntegrator;
import com.zenritor.android.integration.zxing.integrator.IntentResult;
import com.zenritor.android.web.ExpAppJSBridge;

import java.util.ArrayList;

public class ExperienceWebView extends WebView {
    /**
     * Back-navigation flag, false until the page calls enableBackButton through the bridge;
     * canGoBack reports it in place of real history.
     */
    private boolean isBackEnabled = false;

    /**
     * Null until setupJavascriptBridge runs.
     */
    private ExpAppJSBridge javascriptBridge;

    public ExperienceWebView(Context context) {
        this(context, null);
    }

    public ExperienceWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExperienceWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    public void init() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSaveFormData(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDatabasePath(getContext().getDir("databases", 0).getPath());

        // Throws ClassCastException if the context is not an Activity.
        final Activity activity = (Activity)getContext();

        setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // Scales 0..100 to the Activity's 0..10000 progress range, e.g. 50 becomes 5000.
                activity.setProgress(progress * 100);

                // The spinner stays visible until loading reaches 100.
                if (progress >= 100) {
                    activity.setProgressBarIndeterminateVisibility(false);
                }
                else {
                    activity.setProgressBarIndeterminateVisibility(true);
                }
            }
        });

        setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // mailto and tel links go to the system through ACTION_VIEW; returning true stops
                // the WebView from loading them.
                if (url.startsWith("mailto:") || url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    getContext().startActivity(intent);

                    return true;
                }

                // On the first load there is no current URL, so nothing is compared and the link
                // loads in this view.
                String currentUrl = view.getUrl();
                if (currentUrl != null) {
                    String targetHost = Uri.parse(url).getHost();
                    String currentHost = Uri.parse(currentUrl).getHost();
                    // Compares hosts without regard to case; a link to another host opens
                    // externally. If either host is null, the link stays here.
                    if (targetHost != null && currentHost != null && !targetHost.equalsIgnoreCase(currentHost)) {
                        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                }

                // Returning false lets the WebView load the URL itself.
                return false;
            }
        });

        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus(View.FOCUS_DOWN);
    }

    /**
     * Creating the bridge also shows the loading indicator, because its constructor calls
     * showLoading.
     */
    public void setupJavascriptBridge() {
        javascriptBridge = new ExpAppJSBridge(this);
        addJavascriptInterface(javascriptBridge, ExpAppJSBridge.BRIDGE_NAME);
    }

    @Override
    public boolean canGoBack() {
        return isBackEnabled;
    }

    public void setIsBackEnabled(boolean newValue) {
        isBackEnabled = newValue;
    }

    /**
     * Instead of walking history, asks the page to close its card.
     */
    @Override
    public void goBack() {
        javascriptBridge.closeCard();
    }

    /**
     * The bridge passes RESULT_FIRST_USER here, which becomes the Activity's result.
     */
    public void setFanHasUpdates(int value) {
        ((Activity)getContext()).setResult(value);
    }

    public void dismiss() {
        ((Activity)getContext()).finish();
    }

    /**
     * Only RESULT_OK is parsed, and a null parse result is ignored. RESULT_CANCELED is logged, and
     * any other code is dropped silently.
     */
    public void handleBarcodeActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            if (scanResult == null) {
                return;
            }

            ArrayList<String> barcodes = scanResult.getBarcodes();
            javascriptBridge.sendBarcodesScanned(barcodes);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            Log.i("zxing", "Barcode activity cancelled");
        }
    }
}
