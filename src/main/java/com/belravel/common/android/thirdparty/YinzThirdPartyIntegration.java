/*
 * Base class that a third-party bridge extends and registers with
 * YinzThirdPartyIntegrationManager, which calls these methods on every integration in turn. Its
 * only state is the five profile fields. linkedProfileAvailable fills them from a segment's
 * values, ycSSOLogout clears them, and subclasses read them through protected access. Every other
 * hook does nothing or returns false or null, so a subclass overrides just the ones it needs.
 */
package com.belravel.common.android.thirdparty;

import android.content.Intent;

import com.belravel.common.android.data.Message;
import com.belravel.common.android.interfaces.YCThirdPartyNotificationListener;
import com.belravel.common.android.util.DLog;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;

/**
 * Base of a third-party SDK bridge (push, inbox, identity). The manager hands each registered
 * integration the linked SSO profile, the push token, pushes and analytics events; the defaults
 * here do nothing beyond keeping the profile fields.
 */
public abstract class YinzThirdPartyIntegration {
    public static final String TAG = "YinzThirdPartyIntegration";

    /** Segment value keys of the linked profile. */
    public static final String KEY_EMAIL = "email";
    public static final String KEY_FIRST_NAME = "firstName";
    public static final String KEY_LAST_NAME = "lastName";
    public static final String KEY_PHONE_NUMBER = "phoneNumber";
    public static final String KEY_SDK_ID = "sdkID";

    protected String email;
    protected String firstName;
    protected String lastName;
    protected String phoneNumber;
    protected String sdkID;

    /** Keeps the profile fields of the segment; they are cleared when the user is not logged in. */
    public void linkedProfileAvailable(boolean SSOEnabled, boolean userIsLoggedInSSO, String segmentName, HashMap<String, String> segmentValues) {
        DLog.v(TAG, "linkedProfileAvailable " + segmentName);
        // A logged-out user and a null map both go through ycSSOLogout, so a subclass that
        // overrides it also runs on this path. SSOEnabled and segmentName are not read beyond the
        // log line.
        if (!userIsLoggedInSSO || segmentValues == null) {
            ycSSOLogout();
            return;
        }
        // Fields are overwritten, not merged, and a key absent from the map gives null. For
        // example, a map holding only email sets email and nulls the other four.
        email = segmentValues.get(KEY_EMAIL);
        firstName = segmentValues.get(KEY_FIRST_NAME);
        lastName = segmentValues.get(KEY_LAST_NAME);
        phoneNumber = segmentValues.get(KEY_PHONE_NUMBER);
        sdkID = segmentValues.get(KEY_SDK_ID);
    }

    public void ycSSOLogout() {
        email = null;
        firstName = null;
        lastName = null;
        phoneNumber = null;
        sdkID = null;
    }

    public void setPushToken(String token) {
    }

    /** Returns true when this integration handled the push. */
    public boolean handleThirdPartyPush(RemoteMessage remoteMessage) {
        // The false default lets the manager offer the push to the next integration.
        return false;
    }

    public void subscribeToThirdPartyPush(YCThirdPartyNotificationListener listener) {
    }

    public void unsubscribeToThirdPartyPush(YCThirdPartyNotificationListener listener) {
    }

    public void deleteThirdPartyMessage(Message message) {
    }

    public boolean isDuplicateThirdPartyMessage(Message m1, Message m2) {
        return false;
    }

    /** The intent a tap on the message opens, or null for none. */
    public Intent thirdPartyNotificationClick(Message message) {
        return null;
    }

    public void handleYCAnalyticsEvent(String lastActiveFullScreenName, String eventCategory, String eventAction) {
        DLog.v(TAG, "Analytics event " + lastActiveFullScreenName + " " + eventCategory + " " + eventAction);
    }
}
