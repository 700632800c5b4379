package com.belravel.nba.mobile.home;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/** The home of apps that are not cards style; this app's home is NBAHomeActivity. */
public class HomeActivity extends YinzMenuActivity {
}
