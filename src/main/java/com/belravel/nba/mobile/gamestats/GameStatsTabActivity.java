package com.belravel.nba.mobile.gamestats;

import com.belravel.common.android.activity.YinzActivity;

/** Box score screen of NBA-feature apps: the router's box-score target. */
public class GameStatsTabActivity extends YinzActivity {
}
