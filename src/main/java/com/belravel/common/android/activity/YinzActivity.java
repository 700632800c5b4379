package com.belravel.common.android.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity of the app's screens: applies the team status bar colour and names the screen
 * for analytics (major: the screen, minor: its detail).
 */
public class YinzActivity extends AppCompatActivity {

    /** Set by the application from the team colour; 0 leaves the theme's colour. */
    public static int STATUS_BAR_COLOR = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (STATUS_BAR_COLOR != 0) {
            getWindow().setStatusBarColor(STATUS_BAR_COLOR);
        }
    }

    public String getAnalyticsMajorString() {
        return getClass().getSimpleName();
    }

    public String getAnalyticsMinorString() {
        return "";
    }
}
