/*
 * Declares the hooks an application implements so shared framework code can pass it location,
 * media progress and custom events, and can ask whether particular screens show particular
 * elements.
 */
package com.belravel.common.android.analytics;

import android.location.Location;
import android.widget.TextView;

import java.util.ArrayList;

/** What the framework asks of the application: analytics hooks and per-league display choices. */
public interface ThirdPartyAnalyticsInterface {
    void setLocation(Location location);

    void startTrackingMediaItem(String type, double percentageOfVideo, String contentName, String mediaId);

    void trackMediaEvent(String value, String key, double progress);

    boolean showAllGamesInHomeFragment();

    void trackEvent(String data);

    void trackEventWithExtras(String msg, ArrayList<String> data);

    boolean includeScheduleDownloadOnCalendarActivity();

    boolean includeScheduelDownloadOnScheduleActivity();

    boolean noTabsOnPlayerStatsPage();

    boolean useStandingsDivider();

    /**
     * The interface gives the int argument no range or meaning; the implementer decides both.
     */
    boolean hideHeadlineArea(int i);

    void overrideTextColor(TextView textView);

    boolean hideTurnerVideos();
}
