/*
 * Exposes native features to page JavaScript under the name ExpAppBridge and pushes events back
 * into the page. Calls from the page are forwarded to the Email, Location, Notification, Sms and
 * Loading modules, or to the owning ExperienceWebView and its Activity. Calls in the other
 * direction run script through loadUrl with a javascript: prefix. Barcode scans go out through
 * scanBarcodes and, once ExperienceWebView.handleBarcodeActivityResult receives the result, come
 * back through sendBarcodesScanned.
 */
package com.zenritor.android.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.webkit.JavascriptInterface;

import com.zenritor.android.activities.BasicWebViewActivity;
import com.zenritor.android.activities.ExperienceWebViewActivity;
import com.zenritor.android.integration.zxing.config.ZXingLibConfig;
import com.zenritor.android.integration.zxing.integrator.IntentIntegrator;
import com.zenritor.android.modules.EmailModule;
import com.zenritor.android.modules.LoadingModule;
import com.zenritor.android.modules.LocationModule;
import com.zenritor.android.modules.NotificationModule;
import com.zenritor.android.modules.SmsModule;
import com.zenritor.android.views.ExperienceWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExpAppJSBridge {
    /**
     * Used both as the interface name the page sees and as the object name in the scripts runJS
     * sends back.
     */
    public static final String BRIDGE_NAME = "ExpAppBridge";

    ExperienceWebView webView;
    LocationModule locationModule;
    EmailModule emailModule;
    NotificationModule notificationModule;
    LoadingModule loadingModule;
    SmsModule smsModule;

    /**
     * Modules must exist before showLoading, which uses loadingModule. The indicator stays up
     * until the page calls hideLoading.
     */
    public ExpAppJSBridge(ExperienceWebView webView) {
        this.webView = webView;
        initModules();

        showLoading();
    }

    /**
     * All modules share the WebView's context, which the view requires to be an Activity.
     */
    private void initModules() {
        Context context = webView.getContext();

        emailModule = new EmailModule(context);
        locationModule = new LocationModule(context);
        notificationModule = new NotificationModule(context);
        smsModule = new SmsModule(context);
        loadingModule = new LoadingModule(context);
    }

    /**
     * Returns a JSON string, with coordinates turned into strings by concatenation, e.g.
     * {"latitude":"51.5","longitude":"-0.12"}. When no location is available it returns
     * {"errorCode":"1"} instead. HashMap order means key order is not fixed.
     */
    @JavascriptInterface
    public String getLocation() {
        Location location = locationModule.getLocation();

        Map<String,String> JSONMap = new HashMap<String, String>();
        if (location != null) {
            JSONMap.put("latitude", location.getLatitude() + "");
            JSONMap.put("longitude", location.getLongitude() + "");
        } else {
            JSONMap.put("errorCode", "1");
        }

        JSONObject JSONObject = new JSONObject(JSONMap);
        return convertJSONObject(JSONObject);
    }

    /**
     * The context must be an ExperienceWebViewActivity, or the cast throws. Without camera
     * permission this only asks for permission and starts no scan, so the page has to call again.
     */
    @JavascriptInterface
    public void scanBarcodes() {
        Activity activity = (Activity)webView.getContext();
        ExperienceWebViewActivity experienceWebViewActivity = (ExperienceWebViewActivity)activity;

        if (experienceWebViewActivity.hasCameraPermission()) {
            ZXingLibConfig zxingLibConfig = new ZXingLibConfig();

            zxingLibConfig.useFrontLight = true;
            zxingLibConfig.vibrateOnDecoded = true;

            IntentIntegrator.initiateScan(activity, zxingLibConfig);
        } else {
            experienceWebViewActivity.requestCameraPermission();
        }
    }

    /**
     * Always reports false.
     */
    @JavascriptInterface
    public boolean isApplePaySupported() {
        return false;
    }

    @JavascriptInterface
    public void addMonitoringRegion(String name, String latitude, String longitude, String radius) {

    }

    @JavascriptInterface
    public void sendSms(String number, String body) {
        smsModule.sendMessage(number, body);
    }

    @JavascriptInterface
    public void sendEmail(String recipients, String subject, String body) {
        emailModule.sendEmail(recipients, subject, body);
    }

    @JavascriptInterface
    public void sendLocalNotification(String title, String body) {
        notificationModule.sendLocalNotification(title, body);
    }

    @JavascriptInterface
    public void showLoading() {
        loadingModule.show();
    }

    @JavascriptInterface
    public void hideLoading() {
        loadingModule.hide();
    }

    /**
     * Marks the Activity result as RESULT_FIRST_USER for whoever started it.
     */
    @JavascriptInterface
    public void fanHasUpdates() {
        webView.setFanHasUpdates(Activity.RESULT_FIRST_USER);
    }

    /**
     * Opens a separate BasicWebViewActivity, passing the URL and title in the URL_TO_LOAD and
     * ACTIVITY_TITLE extras.
     */
    @JavascriptInterface
    public void presentWebView(String url, String title) {
        Intent intent = new Intent(webView.getContext(), BasicWebViewActivity.class);

        intent.putExtra("URL_TO_LOAD", url);
        intent.putExtra("ACTIVITY_TITLE", title);

        webView.getContext().startActivity(intent);
    }

    @JavascriptInterface
    public void enableBackButton(boolean isEnabled) {
        webView.setIsBackEnabled(isEnabled);
    }

    @JavascriptInterface
    public void dismissView() {
        webView.dismiss();
    }

    /**
     * Runs ExpAppBridge.closeCard() in the page; ExperienceWebView.goBack calls this.
     */
    public void closeCard() {
        runJS(BRIDGE_NAME + ".closeCard()");
    }

    /**
     * The JSON array text is a valid JavaScript literal, e.g. ["123","456"] produces
     * ExpAppBridge.barcodesScanned(["123","456"]);.
     */
    public void sendBarcodesScanned(ArrayList<String> barcodes) {
        JSONArray ids = new JSONArray(barcodes);
        runJS(BRIDGE_NAME + ".barcodesScanned(" + ids.toString() + ");");
    }

    private String convertJSONObject(JSONObject JSON) {
        return JSON.toString();
    }

    /**
     * Loading a javascript: URL runs the script in the current page.
     */
    private void runJS(String script) {
        webView.loadUrl("javascript:" + script);
    }
}
