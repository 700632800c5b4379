package com.belravel.nba.mobile.gamestats.boxscore;

import com.belravel.common.android.activity.YinzActivity;

/** Box score screen of the other leagues: the router's box-score target. */
public class BoxScoreActivity extends YinzActivity {
}
