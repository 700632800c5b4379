/*
 * Hosts the experience pages. onCreate makes an ExperienceWebView the whole content, attaches its
 * JavaScript bridge and then loads URL_TO_LOAD with the HEADERS map from the intent. The camera
 * helpers and the activity-result hook give the view what only an activity can do: request
 * permissions and receive results from started activities. The back key is shared between the page
 * history and closing the screen.
 */
package com.zenritor.android.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zenritor.android.views.ExperienceWebView;

import java.util.HashMap;
import java.util.Map;

/**
 * The experience screen: an ExperienceWebView with its JavaScript bridge, loading URL_TO_LOAD with
 * the HEADERS the SDK built. The pages close it (dismissView) and set its result (fanHasUpdates).
 */
public class ExperienceWebViewActivity extends AppCompatActivity {

    /**
     * Request code sent with the camera permission request made by requestCameraPermission.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 232;

    private ExperienceWebView webView;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new ExperienceWebView(this);
        setContentView(webView);
        // The bridge is attached before loadUrl, so the first page loaded can already reach it.
        webView.setupJavascriptBridge();

        // The extra was put as a HashMap. When it is absent, an empty map is sent instead, so
        // loadUrl never receives null headers.
        Map<String, String> headers = (HashMap<String, String>) getIntent().getSerializableExtra("HEADERS");
        webView.loadUrl(getIntent().getStringExtra("URL_TO_LOAD"), headers != null ? headers : new HashMap<String, String>());
    }

    public boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestCameraPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the view with its request code, whichever activity produced
        // it.
        webView.handleBarcodeActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // While the pages enable back, it goes to the pages (closeCard); else the screen closes.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
