/*
 * Picks the most recent cached fix across the enabled providers. It starts no location updates, so
 * the result can be old or absent.
 */
package com.zenritor.android.modules;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * The device's last known location, newest of all providers; null without the location permission
 * or when no provider has one.
 */
public class LocationModule {
    private final Context context;

    public LocationModule(Context context) {
        this.context = context;
    }

    public Location getLocation() {
        // Only the fine-location permission is checked; without it, no provider is queried.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // getProviders(true) lists only enabled providers. For each one, the fix with the later
        // timestamp wins: a fix at 5000 ms beats one at 3000 ms. On equal times, the fix found
        // first is kept because the comparison is strict.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
