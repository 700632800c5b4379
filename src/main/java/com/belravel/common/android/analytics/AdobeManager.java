/*
 * Logs page views through DLog only while ADOBE_ENABLED is set; otherwise each call returns
 * without doing anything.
 */
package com.belravel.common.android.analytics;

import com.belravel.common.android.util.DLog;

import java.util.Map;

/** Page views for Adobe analytics; off in this app (no Adobe configuration), so nothing is sent. */
public class AdobeManager {
    /**
     * Public and mutable, so code elsewhere can switch page-view logging on at run time.
     */
    public static boolean ADOBE_ENABLED = false;

    public static void trackPageView(String pageName, String section, Map<String, String> data) {
        if (ADOBE_ENABLED) {
            DLog.v("Adobe", "Page view " + pageName);
        }
    }
}
