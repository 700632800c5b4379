/*
 * Bridges the app's third-party integration framework to the Lava SDK. initLava must run first: it
 * stores the application, push class and preferences in static fields, registers the singleton for
 * profile and consent updates, starts Lava with flags mapped from the app's consent categories,
 * and signs in anonymously when no normal user exists. Later profile callbacks move Lava to an
 * email login, push profile details, and save the resulting ID so LavaPassActivity can show the
 * pass. Inbox, push, delete and duplicate hooks adapt Lava inbox messages to the app's Message
 * type.
 */
package com.belravel.lava;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;
import com.melrarex.lavasdk.ConsentListener;
import com.melrarex.lavasdk.InboxListener;
import com.melrarex.lavasdk.InboxMessage;
import com.melrarex.lavasdk.Lava;
import com.melrarex.lavasdk.LavaLogLevel;
import com.melrarex.lavasdk.LavaPIConsentFlag;
import com.melrarex.lavasdk.LavaUser;
import com.melrarex.lavasdk.ProfileListener;
import com.melrarex.lavasdk.ResultListener;
import com.melrarex.lavasdk.Track;
import com.melrarex.lavasdk.UserProfile;
import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.bus.events.LaunchLavaEvent;
import com.belravel.common.android.consents.YCConsentManager;
import com.belravel.common.android.consents.listeners.YCFeatureOnConsentUpdateListener;
import com.belravel.common.android.data.Message;
import com.belravel.common.android.interfaces.YCThirdPartyNotificationListener;
import com.belravel.common.android.thirdparty.YinzThirdPartyIntegration;
import com.belravel.common.android.thirdparty.YinzThirdPartyIntegrationManager;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LavaIntegration extends YinzThirdPartyIntegration implements InboxListener, ConsentListener, YCFeatureOnConsentUpdateListener {
    private static final String TAG = "LavaIntegration";
    /**
     * Preference file and key that persist the ID handed to LavaPassActivity across launches.
     */
    private static final String LAVA_TM_PREFERENCES_FILE = "Lava Tm Preferences file";
    private static final String LAVA_TM_PREFERENCES_ID = "Lava Tm Preferences id";

    private static YCThirdPartyNotificationListener listener;
    private static Class pushClass;
    private static Application application;
    private static SharedPreferences preferences;
    private static LavaIntegration INSTANCE;
    private static String tmID;

    /**
     * Stores the statics before anything reads them; handleThirdPartyPush, ycSSOLogout and
     * consentUpdated depend on application and preferences being set here.
     */
    public static void initLava(Application application, String APIKey, String region, String consumerSecret, Class pushClass) {
        INSTANCE = getInstance();
        LavaIntegration.application = application;
        LavaIntegration.pushClass = pushClass;

        YinzThirdPartyIntegrationManager.getInstance().addProfileListener(INSTANCE);
        YinzThirdPartyIntegrationManager.getInstance().addConsentUpdateListeners(INSTANCE);

        preferences = application.getSharedPreferences(LAVA_TM_PREFERENCES_FILE, Context.MODE_PRIVATE);
        // The empty default means no saved ID, so LavaPassActivity keeps a null ID and waits for
        // LaunchLavaEvent instead of opening the pass at once.
        tmID = preferences.getString(LAVA_TM_PREFERENCES_ID, "");
        if (!TextUtils.isEmpty(tmID)) {
            LavaPassActivity.setTicketingID(tmID);
        }

        // Both log levels are NONE. The consent flags can be null when the consent manager returns
        // no category list. INSTANCE receives the SDK's consent result callback.
        Lava.init(application,
                APIKey,
                region,
                consumerSecret,
                LavaLogLevel.NONE,
                LavaLogLevel.NONE,
                getLavaFlagsFromConsent(application),
                INSTANCE);
        // Lava.instance is only usable after Lava.init above, so this check must follow it.
        final LavaUser user = Lava.instance.getUser();
        if (user == null || (user != null && !user.isNormalUser())) {
            Lava.instance.setEmail(null, new ResultListener() {
                @Override
                public void onResult(boolean b, String s) {
                    DLog.v("Lava", "Logged in to Lava anonymously");
                }
            });
        }

        // Installs LavaInstallDeepLinkReceiver as the target for Lava deep links.
        Lava.instance.registerDeepLinkReceiver(LavaInstallDeepLinkReceiver.class);
    }

    /**
     * Lazy singleton with a second null check inside the class lock, so concurrent first calls
     * create one instance.
     */
    public static LavaIntegration getInstance() {
        DLog.v(TAG, "Getting LavaIntegration instance.");
        if (INSTANCE == null) {
            synchronized (LavaIntegration.class) {
                if (INSTANCE == null) INSTANCE = new LavaIntegration();
            }
        }
        return INSTANCE;
    }

    /**
     * Maps each allowed category to its Lava flag; categories outside the four cases are skipped.
     * For example [STRICTLY_NECESSARY, TARGETING] gives {StrictlyNecessary, Targeting}, an empty
     * list gives an empty set, repeated categories collapse in the HashSet, and a null list
     * returns null.
     */
    private static Set<LavaPIConsentFlag> getLavaFlagsFromConsent(Context context) {
        List<YCConsentManager.ConsentCategory> categories = YCConsentManager.getInstance(context).getAllowedConsentCategories();
        if (categories != null) {
            Set<LavaPIConsentFlag> flags = new HashSet<>();
            for (YCConsentManager.ConsentCategory category : categories) {
                switch (category) {
                    case STRICTLY_NECESSARY:
                        flags.add(LavaPIConsentFlag.StrictlyNecessary);
                        break;
                    case PERFORMANCE_AND_LOGGING:
                        flags.add(LavaPIConsentFlag.PerformanceAndLogging);
                        break;
                    case FUNCTIONAL:
                        flags.add(LavaPIConsentFlag.Functional);
                        break;
                    case TARGETING:
                        flags.add(LavaPIConsentFlag.Targeting);
                        break;
                }
            }
            return flags;
        }
        return null;
    }

    @Override
    public void setPushToken(String token) {
        Lava.instance.setNotificationToken(token);
    }

    @Override
    public boolean handleThirdPartyPush(RemoteMessage remoteMessage) {
        // Returns false until initLava has stored the application and push class; otherwise
        // returns Lava's own result for the message data.
        if (application != null && pushClass != null) {
            return Lava.instance.handleNotification(application, pushClass, remoteMessage.getData());
        }
        return false;
    }

    /**
     * Activities that are not YinzActivity are not tracked; the screen name comes from
     * getAnalyticsMajorString.
     */
    public static void trackScreenView(Activity activity) {
        if (activity instanceof YinzActivity) {
            YinzActivity yinzActivity = (YinzActivity) activity;
            Lava.instance.track(new Track("ViewScreen", yinzActivity.getAnalyticsMajorString(), null, null, null, "event", null));
        }
    }

    @Override
    public void linkedProfileAvailable(boolean SSOEnabled, boolean userIsLoggedInSSO, String segmentName, HashMap<String, String> segmentValues) {
        DLog.v(YinzThirdPartyIntegration.TAG, "Calling segmentProfileAvailable from " + TAG);

        super.linkedProfileAvailable(SSOEnabled, userIsLoggedInSSO, segmentName, segmentValues);

        // Acts only for an SSO-enabled, non-empty segment that the manager reports as a ticketing
        // segment; any other call just runs the superclass handling.
        if (SSOEnabled && !TextUtils.isEmpty(segmentName) && YinzThirdPartyIntegrationManager.getInstance().isTicketingSegment(segmentName)) {
            final LavaUser user = Lava.instance.getUser();

            if (userIsLoggedInSSO) {
                // email, firstName, lastName, phoneNumber and sdkID are not declared here, so they
                // are inherited from YinzThirdPartyIntegration and read when each callback fires.
                if (user != null && !TextUtils.isEmpty(email)) {
                    // Chain of callbacks: set the email, then, only if Lava now reports a normal
                    // user, update the profile, then re-send consent flags and publish the saved
                    // ID.
                    Lava.instance.setEmail(email, new ResultListener() {
                        @Override
                        public void onResult(boolean b, String s) {
                            final LavaUser user = Lava.instance.getUser();
                            if (user != null && user.isNormalUser()) {
                                UserProfile userProfile = new UserProfile(firstName, lastName, phoneNumber);
                                Lava.instance.updateProfile(userProfile, new ProfileListener() {
                                    @Override
                                    public void onProfile(boolean b, String s, UserProfile userProfile) {
                                        DLog.v(TAG, "onProfile() called with: b = [$b], s = [$s], profileData = [$userProfile]");
                                        LavaIntegration.getInstance().consentUpdated(application);

                                        // Saves the ID, hands it to LavaPassActivity and posts
                                        // LaunchLavaEvent, which a LavaPassActivity waiting for an
                                        // ID handles by opening the pass.
                                        if (!TextUtils.isEmpty(sdkID)) {
                                            tmID = sdkID;
                                            preferences.edit().putString(LAVA_TM_PREFERENCES_ID, tmID).apply();
                                            LavaPassActivity.setTicketingID(tmID);
                                            RxBus.getInstance().post(new LaunchLavaEvent());
                                        }
                                    }
                                });
                            }

                        }
                    });
                }

            } else {
                // A logged-out SSO user on a ticketing segment is moved back to an anonymous Lava
                // login.
                Lava.instance.setEmail(null, new ResultListener() {
                    @Override
                    public void onResult(boolean b, String s) {
                        DLog.v(TAG, "Logged in to Lava anonymously");
                    }
                });
            }
        }
    }

    @Override
    public void ycSSOLogout() {
        super.ycSSOLogout();
        // Clears the persisted ID and the activity's copy so a later pass launch waits for a fresh
        // login; needs initLava to have set preferences.
        preferences.edit().remove(LAVA_TM_PREFERENCES_ID).apply();
        LavaPassActivity.setTicketingID(null);
        Lava.instance.setEmail(null, new ResultListener() {
            @Override
            public void onResult(boolean b, String s) {
                DLog.v(TAG, "YC SSO logout. Logged in to Lava anonymously");
            }
        });
    }

    @Override
    public void subscribeToThirdPartyPush(YCThirdPartyNotificationListener listener) {
        // Without a Lava user neither the listener is stored nor the inbox fetched, so
        // onInboxMessage is never called.
        if (Lava.instance.getUser() != null) {
            LavaIntegration.listener = listener;
            Lava.instance.getInboxMessages(this);
        }
    }

    @Override
    public void unsubscribeToThirdPartyPush(YCThirdPartyNotificationListener listener) {
        // Leaves the stored listener in place.
        DLog.v(TAG, "MessageCenterActivity was destroyed, but Lava doesn't care.");
    }

    @Override
    public void deleteThirdPartyMessage(Message message) {
        if (message instanceof LavaMessage) {
            DLog.v(TAG, "Lava notification deleted.");
            List<String> list = new ArrayList<>();
            // Lava deletes by message ID list, so the single message's ID is wrapped in a list.
            list.add(((LavaMessage) message).getLavaMessage().getMessageId());
            Lava.instance.deleteInboxMessages(list, new ResultListener() {
                @Override
                public void onResult(boolean b, String s) {
                    Log.e(TAG, "Failed deleting message");
                }
            });
        }
    }

    @Override
    public boolean isDuplicateThirdPartyMessage(Message m1, Message m2) {
        DLog.v(TAG, "Checking for duplicate Lava notifications.");
        // Two Lava messages match on message ID; any pair involving another Message type is not a
        // duplicate.
        if (m1 instanceof LavaMessage && m2 instanceof LavaMessage) {
            return ((LavaMessage) m1).getLavaMessage().getMessageId().equals(((LavaMessage) m2).getLavaMessage().getMessageId());
        } else {
            return false;
        }
    }

    @Override
    public Intent thirdPartyNotificationClick(Message message) {
        // Both branches return the superclass intent.
        if (message instanceof LavaMessage) {
            DLog.v(TAG, "Resolving Lava notification, but we don't now how so do nothing currently");
            return super.thirdPartyNotificationClick(message);
        } else {
            return super.thirdPartyNotificationClick(message);
        }
    }

    @Override
    public void onInboxMessage(boolean b, String s, List<InboxMessage> list) {
        ArrayList<Message> messages = new ArrayList<>();
        if (b) {
            for (InboxMessage m : list) {
                LavaMessage message = new LavaMessage(m);
                messages.add(message);
            }
        }
        listener.thirdPartyMessagesAvailable(messages);
    }

    @Override
    public void handleYCAnalyticsEvent(String lastActiveFullScreenName, String eventCategory, String eventAction) {
        super.handleYCAnalyticsEvent(lastActiveFullScreenName, eventCategory, eventAction);
        // Records the screen name as a ViewScreen event; the category and action are passed only
        // to the superclass.
        Lava.instance.track(new Track("ViewScreen", lastActiveFullScreenName, null, null, null, "event", null));
    }

    @Override
    public void onResult(Throwable throwable, boolean b) {
    }

    @Override
    public void consentUpdated(Context context) {
        // Uses the stored application rather than the context argument; when consent categories
        // are null the flags Lava already holds stay unchanged.
        if (getLavaFlagsFromConsent(application) != null) {
            Lava.instance.setPIConsentFlags(getLavaFlagsFromConsent(application), INSTANCE);
        }
    }
}
