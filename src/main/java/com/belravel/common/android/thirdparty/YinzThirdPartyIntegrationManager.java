/*
 * Process-wide registry that fans calls out to every registered integration. Profile linking,
 * logout and the push token go to all of them, while a push stops at the first integration that
 * handles it. Consent changes go to a separate listener list. Both lists are copy-on-write, so a
 * registration made during a fan-out does not disturb the loop in progress, which walks the
 * snapshot taken when it began.
 */
package com.belravel.common.android.thirdparty;

import android.content.Context;

import com.belravel.common.android.consents.listeners.YCFeatureOnConsentUpdateListener;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the registered third-party integrations and fans out to them the linked profile, the
 * push token, pushes and consent changes.
 */
public class YinzThirdPartyIntegrationManager {

    /** Segments whose profile carries the ticketing identity. */
    public static final String TICKETING_SEGMENT = "ticketing";

    private static YinzThirdPartyIntegrationManager instance;

    private final List<YinzThirdPartyIntegration> profileListeners = new CopyOnWriteArrayList<>();
    private final List<YCFeatureOnConsentUpdateListener> consentUpdateListeners = new CopyOnWriteArrayList<>();

    /**
     * Lazily creates the single instance. Synchronizing on the class means two threads calling at
     * once still create only one.
     */
    public static synchronized void init() {
        if (instance == null) {
            instance = new YinzThirdPartyIntegrationManager();
        }
    }

    /**
     * Calls init first, so this returns a non-null instance even when init was never called.
     */
    public static synchronized YinzThirdPartyIntegrationManager getInstance() {
        init();
        return instance;
    }

    /**
     * contains compares with equals, so adding the same integration twice keeps one entry and it
     * is called once per fan-out. Registration order is the order of the calls.
     */
    public void addProfileListener(YinzThirdPartyIntegration integration) {
        if (!profileListeners.contains(integration)) {
            profileListeners.add(integration);
        }
    }

    public void addConsentUpdateListeners(YCFeatureOnConsentUpdateListener listener) {
        if (!consentUpdateListeners.contains(listener)) {
            consentUpdateListeners.add(listener);
        }
    }

    /**
     * Matching ignores case and handles null: "Ticketing" matches, and null gives false.
     */
    public boolean isTicketingSegment(String segmentName) {
        return TICKETING_SEGMENT.equalsIgnoreCase(segmentName);
    }

    public void linkedProfileAvailable(boolean SSOEnabled, boolean userIsLoggedInSSO, String segmentName, HashMap<String, String> segmentValues) {
        for (YinzThirdPartyIntegration integration : profileListeners) {
            integration.linkedProfileAvailable(SSOEnabled, userIsLoggedInSSO, segmentName, segmentValues);
        }
    }

    public void ycSSOLogout() {
        for (YinzThirdPartyIntegration integration : profileListeners) {
            integration.ycSSOLogout();
        }
    }

    public void setPushToken(String token) {
        for (YinzThirdPartyIntegration integration : profileListeners) {
            integration.setPushToken(token);
        }
    }

    /** Offers the push to each integration until one handles it. */
    public boolean handleThirdPartyPush(RemoteMessage remoteMessage) {
        // Registration order decides priority. If integrations A and B could both handle a push,
        // only A sees it and B is never asked.
        for (YinzThirdPartyIntegration integration : profileListeners) {
            if (integration.handleThirdPartyPush(remoteMessage)) {
                return true;
            }
        }
        return false;
    }

    public void consentUpdated(Context context) {
        for (YCFeatureOnConsentUpdateListener listener : consentUpdateListeners) {
            listener.consentUpdated(context);
        }
    }
}
