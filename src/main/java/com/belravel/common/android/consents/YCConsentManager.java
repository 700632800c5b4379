/*
 * Stores the allowed consent categories as enum names in a private preferences file and returns
 * them as an ordered list. A process-wide instance is created on the first getInstance call and
 * keeps the application context. Saving a new choice persists it, then posts a YCConsentUpdate on
 * the RxBus and notifies the third-party integration manager, in that order. Both notifications
 * therefore come after the new set can already be read.
 */
package com.belravel.common.android.consents;

import android.content.Context;
import android.content.SharedPreferences;

import com.belravel.common.android.consents.events.YCConsentUpdate;
import com.belravel.common.android.thirdparty.YinzThirdPartyIntegrationManager;
import com.belravel.common.android.util.RxBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The user's consent categories, kept in preferences. Until the user chooses, only strictly
 * necessary processing is allowed.
 */
public class YCConsentManager {

    public enum ConsentCategory {
        STRICTLY_NECESSARY,
        PERFORMANCE_AND_LOGGING,
        FUNCTIONAL,
        TARGETING
    }

    private static final String PREFERENCES_FILE = "YC Consent Preferences";
    private static final String KEY_ALLOWED = "allowed_categories";

    private static YCConsentManager instance;

    private final Context context;
    private final SharedPreferences preferences;

    private YCConsentManager(Context context) {
        // Only the application context is kept, so the singleton never holds an activity passed in
        // by its first caller.
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
    }

    public static synchronized YCConsentManager getInstance(Context context) {
        // The context of the first call decides; contexts passed later are ignored.
        if (instance == null) {
            instance = new YCConsentManager(context);
        }
        return instance;
    }

    public List<ConsentCategory> getAllowedConsentCategories() {
        Set<String> stored = preferences.getStringSet(KEY_ALLOWED, null);
        List<ConsentCategory> categories = new ArrayList<>();
        if (stored == null) {
            categories.add(ConsentCategory.STRICTLY_NECESSARY);
            return categories;
        }
        // Walking the enum rather than the stored set returns categories in declaration order and
        // drops stored names that match no category.
        for (ConsentCategory category : ConsentCategory.values()) {
            if (stored.contains(category.name())) {
                categories.add(category);
            }
        }
        return categories;
    }

    /** Firebase Analytics and Crashlytics count as performance and logging. */
    public boolean getFirebaseAnalyticsConsentStatus() {
        return getAllowedConsentCategories().contains(ConsentCategory.PERFORMANCE_AND_LOGGING);
    }

    /** Stores the user's choice and tells the bus and the registered features. */
    public void setAllowedConsentCategories(List<ConsentCategory> categories) {
        Set<String> names = new HashSet<>();
        // Strictly necessary is stored whatever the caller passes, so it can never be withdrawn;
        // duplicate entries collapse in the set.
        names.add(ConsentCategory.STRICTLY_NECESSARY.name());
        for (ConsentCategory category : categories) {
            names.add(category.name());
        }
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so listeners notified next already read the new set.
        preferences.edit().putStringSet(KEY_ALLOWED, names).apply();
        RxBus.getInstance().post(new YCConsentUpdate(context));
        YinzThirdPartyIntegrationManager.getInstance().consentUpdated(context);
    }
}
