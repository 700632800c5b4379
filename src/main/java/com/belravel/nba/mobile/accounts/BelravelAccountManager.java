/*
 * Loads the stored device token, segmentation token and access ticket into static fields, then
 * registers the device with the account server on a background thread. registerInDeviceStore reads
 * the three values from private preferences. It then builds a DeviceRegistration XML body with the
 * app id, platform, ANDROID_ID and the stored device token, and POSTs it through RestClient. Only
 * a 200 answer with XML replaces and stores the two tokens. The other methods only read the static
 * fields, so they give the last stored values until the registration answers.
 */
package com.belravel.nba.mobile.accounts;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.RestClient;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * The device's place in the account server's device store: its device token (sent with profile
 * calls) and segmentation token (sent with content requests), and the signed-in user's ticket.
 */
public class BelravelAccountManager {
    private static final String PREFERENCES_FILE = "YC Account Preferences";
    private static final String KEY_DEVICE_TOKEN = "device_token";
    private static final String KEY_SEGMENTATION_TOKEN = "segmentation_token";
    private static final String KEY_ACCESS_TICKET = "access_ticket";
    private static final String PATH_REGISTER_DEVICE = "/device/register";

    /**
     * Set from resources by registerInDeviceStore; it is empty before that runs.
     */
    public static String YC_AUTH_BASE_URL = "";
    /**
     * Empty until it is read from preferences or given by the store.
     */
    public static String ycDeviceToken = "";

    private static String segmentationToken = "";
    /**
     * The ticket is only loaded from preferences here, and an empty ticket means
     * isUserAuthenticated is false.
     */
    private static String accessTicket = "";

    public static boolean isUserAuthenticated() {
        return !TextUtils.isEmpty(accessTicket);
    }

    public static String getCachedAccessTicket() {
        return accessTicket;
    }

    /** The device's segmentation token, "" until the device is registered. */
    public static Observable<String> getSegmentationTokenStringObservable() {
        // fromCallable reads the field when subscribed, not when the Observable is built, so a
        // later subscriber sees a token stored by a finished registration.
        return Observable.fromCallable(() -> segmentationToken == null ? "" : segmentationToken);
    }

    /**
     * Reads the stored tokens, then registers the device in the device store on a background
     * thread and keeps the tokens the store answers.
     */
    public static void registerInDeviceStore() {
        final Context context = BaseApplication.getAppContext();
        // Without an application context nothing is read or sent, and the fields keep their
        // current values.
        if (context == null) {
            return;
        }
        YC_AUTH_BASE_URL = context.getString(R.string.yc_auth_base_url);
        final SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
        // Stored values are read on the calling thread before the request starts, so callers see
        // the last run's tokens at once.
        ycDeviceToken = preferences.getString(KEY_DEVICE_TOKEN, "");
        segmentationToken = preferences.getString(KEY_SEGMENTATION_TOKEN, "");
        accessTicket = preferences.getString(KEY_ACCESS_TICKET, "");
        // The id is read on the calling thread, and the request sends an empty DeviceID when it is
        // null.
        final String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        new Thread(() -> {
            Node registration = new Node("DeviceRegistration");
            registration.addChild(new Node("AppID", Config.APP_ID));
            registration.addChild(new Node("Platform", "android"));
            registration.addChild(new Node("DeviceID", deviceId == null ? "" : deviceId));
            // Sends the token kept from an earlier registration, which is empty on a first run.
            registration.addChild(new Node("DeviceToken", ycDeviceToken));
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/xml");
            headers.put("X-BelraVel-AppID", Config.APP_ID);
            // bypassCache is true, although RestClient never caches a POST anyway.
            SSOResponse response = new RestClient().execute(new Request(ConnectionFactory.RequestMethod.POST,
                    YC_AUTH_BASE_URL + PATH_REGISTER_DEVICE, headers, null,
                    "<?xml version=\"1.0\"?>" + registration.toNetworkString()), true);
            Node node = response.getResponseNode();
            // Any other outcome, a non-200 status or a body that is not XML, leaves both tokens as
            // they were and only logs the status.
            if (response.getHttpResponseCode() == 200 && node != null) {
                ycDeviceToken = node.getTextForChild("DeviceToken");
                segmentationToken = node.getTextForChild("SegmentationToken");
                // apply writes to disk asynchronously; the static fields are already updated
                // before it runs.
                preferences.edit().putString(KEY_DEVICE_TOKEN, ycDeviceToken)
                        .putString(KEY_SEGMENTATION_TOKEN, segmentationToken).apply();
            } else {
                DLog.v("YCAuth", "Device store registration failed: HTTP " + response.getHttpResponseCode());
            }
        }, "device-store").start();
    }
}
