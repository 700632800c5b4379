/*
 * Holds the preview flag as a static field, false at start and shared by the whole process.
 */
package com.belravel.nba.mobile.settings.application;

import com.belravel.common.android.activity.YinzActivity;

/** Hidden settings for staff; preview mode asks the servers for content not yet published. */
public class HiddenSettingsActivity extends YinzActivity {
    public static boolean isInPreviewMode = false;
}
