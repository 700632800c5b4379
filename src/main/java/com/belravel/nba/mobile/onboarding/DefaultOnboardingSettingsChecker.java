/*
 * Maps a page's setting name to a runtime permission and reports the setting as satisfied once
 * that permission is granted.
 */
package com.belravel.nba.mobile.onboarding;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.belravel.common.android.onboarding.interfaces.OnboardingSettingsChecker;

/**
 * The settings onboarding pages may ask for: "location" and "notifications" are in place once
 * their permission is granted. Other settings are never in place, so their pages always show.
 */
public class DefaultOnboardingSettingsChecker implements OnboardingSettingsChecker {
    public static final String SETTING_LOCATION = "location";
    public static final String SETTING_NOTIFICATIONS = "notifications";

    private final Context context;

    public DefaultOnboardingSettingsChecker(Context context) {
        // Keeps the application context, so the checker holds no activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean isSettingSatisfied(String setting) {
        String permission = permissionFor(setting);
        return permission != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    static String permissionFor(String setting) {
        // Names match without regard to case, so "Location" counts as location.
        if (SETTING_LOCATION.equalsIgnoreCase(setting)) {
            return Manifest.permission.ACCESS_FINE_LOCATION;
        }
        // POST_NOTIFICATIONS exists only from API 33; below that, notifications map to no
        // permission, so they are never satisfied and the page's button falls through to its
        // ycUrl.
        if (SETTING_NOTIFICATIONS.equalsIgnoreCase(setting) && Build.VERSION.SDK_INT >= 33) {
            return Manifest.permission.POST_NOTIFICATIONS;
        }
        return null;
    }
}
