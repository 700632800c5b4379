/*
 * Holds the display size in global mutable fields that keep their fixed defaults until loadDisplay
 * runs. A zero width leaves both defaults in place, so loadDisplay never writes a zero size.
 */
package com.belravel.common.android.util.config;

import android.content.Context;
import android.util.DisplayMetrics;

/** Values of the device every screen may need, read once the application has a context. */
public class BaseConfig {
    public static int DISPLAY_WIDTH = 1080;
    public static int DISPLAY_HEIGHT = 1920;

    public static void loadDisplay(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (metrics.widthPixels > 0) {
            DISPLAY_WIDTH = metrics.widthPixels;
            DISPLAY_HEIGHT = metrics.heightPixels;
        }
    }
}
