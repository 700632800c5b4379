/*
 * Writes analytics events to the log and times page views. startPageView stamps a numbered key
 * with the current time in a shared static map, and endPageView removes that key and logs the
 * elapsed milliseconds. Both page-view methods lock the class, because every caller shares the map
 * and the counter.
 */
package com.belravel.common.android.analytics;

import com.belravel.common.android.util.DLog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's analytics events: taps on media items and cards, and page views that run from
 * startPageView to endPageView. Events are written to the log; page views still open are kept.
 */
public class AnalyticsManager {
    /**
     * Keys of page views started but not yet ended, mapped to their start time in epoch
     * milliseconds, in the order they were started.
     */
    private static final Map<String, Long> openPageViews = new LinkedHashMap<>();
    private static int nextPageView = 1;

    public static void registerMediaItemClickEvent(String major, String minor, String mediaId, String extra) {
        DLog.v("Analytics", "Media click " + major + "/" + minor + " " + mediaId);
    }

    public static void registerCardViewClickEvent(String major, String minor, String typeMinor, String appId) {
        DLog.v("Analytics", "Card click " + major + "/" + minor + "/" + typeMinor + " " + appId);
    }

    /** Starts a page view and returns its key for endPageView. */
    public static synchronized String startPageView(String major, String minor, String typeMinor, Map<String, String> extras) {
        // The counter keeps keys unique even for the same major and minor: the first two views of
        // "scores"/"today" get "scores/today#1" and "scores/today#2".
        String key = major + "/" + minor + "#" + nextPageView++;
        openPageViews.put(key, System.currentTimeMillis());
        DLog.v("Analytics", "Page view start " + key);
        return key;
    }

    public static synchronized void endPageView(String key) {
        // An unknown or already-ended key removes nothing and logs nothing, so ending the same
        // view twice has no effect.
        Long start = openPageViews.remove(key);
        if (start != null) {
            DLog.v("Analytics", "Page view end " + key + " after " + (System.currentTimeMillis() - start) + " ms");
        }
    }
}
