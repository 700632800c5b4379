/*
 * Opens the experience web-view screen on a stub page and calls its JavaScript bridge from Java.
 * Each test checks what a call does on the Android side: the activities it starts, the
 * notifications it posts, the permissions it requests and the JavaScript it loads back into the
 * page. setUp fetches the bridge from the web view's registered interfaces under its bridge name,
 * so the tests use the same instance the page would call. ShadowActivity records started
 * activities, and the tests take them in order with getNextStartedActivity.
 */
package com.zenritor.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.zenritor.android.activities.BasicWebViewActivity;
import com.zenritor.android.activities.ExperienceWebViewActivity;
import com.zenritor.android.views.ExperienceWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ExpAppJSBridgeTest {

    private ExperienceWebViewActivity activity;
    private ShadowActivity screen;
    private ShadowWebView webView;
    private ExpAppJSBridge bridge;

    @Before
    public void setUp() {
        // The screen reads the page to load from the URL_TO_LOAD extra.
        Intent open = new Intent().putExtra("URL_TO_LOAD", "http://127.0.0.1:8802/upgrade?app=true#category");
        activity = Robolectric.buildActivity(ExperienceWebViewActivity.class, open).setup().get();
        screen = shadowOf(activity);
        // The content view is the experience web view itself; its shadow holds the registered
        // interfaces and the last loaded URL.
        webView = shadowOf((ExperienceWebView) screen.getContentView());
        bridge = (ExpAppJSBridge) webView.getJavascriptInterface(ExpAppJSBridge.BRIDGE_NAME);
    }

    @Test
    public void messagesAndPagesGoToTheirApps() {
        bridge.sendSms("5045550100", "Meet at section 112");
        Intent sms = screen.getNextStartedActivity();
        // The number goes into an smsto URI and the text into the sms_body extra.
        assertEquals("smsto:5045550100", sms.getDataString());
        assertEquals("Meet at section 112", sms.getStringExtra("sms_body"));

        bridge.sendEmail("a@example.com, b@example.com", "Seats", "Upgraded!");
        Intent mail = screen.getNextStartedActivity();
        assertEquals("mailto:", mail.getDataString());
        // The comma-separated list is split into two recipient addresses, while the data stays a
        // bare mailto.
        assertEquals(2, mail.getStringArrayExtra(Intent.EXTRA_EMAIL).length);

        bridge.presentWebView("http://127.0.0.1:8802/passes", "Passes");
        Intent page = screen.getNextStartedActivity();
        // Pages open in a separate basic web-view screen, titled by the title extra.
        assertEquals(BasicWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("Passes", page.getStringExtra("ACTIVITY_TITLE"));

        bridge.sendLocalNotification("Upgrade ready", "Your seats moved");
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // One call posts exactly one notification.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void locationNeedsThePermission() {
        // Without the location permission the answer is an error object whose code 1 is a string.
        assertEquals("{\"errorCode\":\"1\"}", bridge.getLocation());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(29.949);
        here.setLongitude(-90.082);
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The simulated GPS fix gives the bridge a location to read.
        shadowOf(manager).simulateLocation(here);
        // Coordinates come back as strings in the JSON, so only the latitude field is matched.
        assertTrue(bridge.getLocation().contains("\"latitude\":\"29.949\""));
    }

    @Test
    public void aScanAsksForTheCameraThenSendsTheBarcodesToThePage() {
        bridge.scanBarcodes();
        // Without the camera permission, the first scan only asks for it and starts no scanner.
        assertEquals(Manifest.permission.CAMERA, screen.getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        bridge.scanBarcodes();
        // Once the permission is granted, the scanner is started for a result.
        ShadowActivity.IntentForResult scan = screen.getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());

        // Delivers the scanner's result back to the screen, which passes the code to the page as a
        // one-element JSON array.
        screen.receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "0123456789"));
        assertEquals("javascript:ExpAppBridge.barcodesScanned([\"0123456789\"]);", webView.getLastLoadedUrl());
    }

    @Test
    public void backGoesToThePagesOnlyWhileTheyEnableIt() {
        bridge.enableBackButton(true);
        activity.onBackPressed();
        // While the page has back enabled, a press is sent to the page as a closeCard call and the
        // screen stays open.
        assertEquals("javascript:ExpAppBridge.closeCard()", webView.getLastLoadedUrl());
        assertFalse(activity.isFinishing());

        bridge.enableBackButton(false);
        activity.onBackPressed();
        // Once back is disabled, a press falls through to the default behaviour and finishes the
        // screen.
        assertTrue(activity.isFinishing());
    }
}
