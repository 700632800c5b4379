package com.belravel.nba.mobile.geofence;

import android.content.Context;

import com.belravel.common.android.util.DLog;

/**
 * Venue geofences. Only the switch is kept here: the app registers no fences of its own until the
 * config names some, and location itself belongs to the device.
 */
public class GeofenceManager {
    private static boolean enabled;

    public static void init(Context context, boolean enable) {
        enabled = enable;
        DLog.v("GeofenceManager", "Geofences " + (enable ? "enabled" : "disabled"));
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
