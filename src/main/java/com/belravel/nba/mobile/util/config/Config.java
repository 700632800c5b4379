/*
 * Static settings read across the app. loadStaticConfig fixes the league and the cards style, and
 * loadContextConfig reads the app id and server addresses from string resources and then starts
 * the remote config load. The is...App checks compare LEAGUE, so they reflect whatever
 * loadStaticConfig, or a direct write to the field, set last.
 */
package com.belravel.nba.mobile.util.config;

import android.content.Context;

import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.util.config.ConfigLoader;
import com.belravel.nba.mobileapp.R;

/**
 * The app's settings: which league and style this build is, feature switches, and the server
 * addresses taken from the string resources once a context is there.
 */
public class Config extends BaseConfig {

    public enum League {
        NBA, NBA_D_LEAGUE, WNBA, NFL, NHL, AHL, NBL, NCAA
    }

    public static League LEAGUE = League.NBA;
    public static boolean CARDS_STYLE_APP = true;

    public static String APP_ID = "pelicans";

    public static boolean USE_HERO_PLAYER = false;
    public static boolean USE_REDESIGN_FEATURE_PAGES = false;
    public static boolean USE_LIVE_ASSET_MEDIA_CARDS = false;
    public static boolean USE_CARDS_MEDIA_OPTIONS = false;
    public static boolean readMediaOverlayDisable = false;

    /**
     * Filled by loadContextConfig; read before it runs, getCardsBaseUrl gives the initial value.
     */
    private static String cardsBaseUrl = "";
    private static String configUrl = "";

    /** Settings that need no context: the league and style of this build. */
    public static void loadStaticConfig() {
        LEAGUE = League.NBA;
        CARDS_STYLE_APP = true;
    }

    /** Settings from resources, then the remote config. */
    public static void loadContextConfig(Context context) {
        // loadDisplay, from BaseConfig, runs first; the remote load runs last, once configUrl is
        // built.
        loadDisplay(context);
        APP_ID = context.getString(R.string.yc_app_id);
        cardsBaseUrl = context.getString(R.string.cards_base_url);
        // The base URL and path resources are joined with no separator, so one of them must carry
        // the slash between them.
        configUrl = context.getString(R.string.config_base_url) + context.getString(R.string.config_path);
        ConfigLoader.load(context, configUrl);
    }

    public static String getCardsBaseUrl() {
        return cardsBaseUrl;
    }

    public static boolean isCardsStyleApp() {
        return CARDS_STYLE_APP;
    }

    public static boolean isNBAApp() {
        return LEAGUE == League.NBA;
    }

    /** NBA features are shared by the NBA and its development league. */
    public static boolean isNBAFeature() {
        // For example, with LEAGUE set to NBA_D_LEAGUE, isNBAFeature is true while isNBAApp is
        // false.
        return LEAGUE == League.NBA || LEAGUE == League.NBA_D_LEAGUE;
    }

    public static boolean isNBADLeagueApp() {
        return LEAGUE == League.NBA_D_LEAGUE;
    }

    public static boolean isWNBAApp() {
        return LEAGUE == League.WNBA;
    }

    public static boolean isNFLApp() {
        return LEAGUE == League.NFL;
    }

    public static boolean isNHLApp() {
        return LEAGUE == League.NHL;
    }

    public static boolean isAHLApp() {
        return LEAGUE == League.AHL;
    }

    public static boolean isNBLApp() {
        return LEAGUE == League.NBL;
    }

    public static boolean isNCAAApp() {
        return LEAGUE == League.NCAA;
    }
}
