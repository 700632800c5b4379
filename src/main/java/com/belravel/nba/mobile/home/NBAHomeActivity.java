/*
 * Runs the home screen. Integrations are registered once per Application, and the home media list
 * fragment is added on a fresh start. Listeners on config loading deliver inline ads, and on a
 * fresh start also show onboarding and the game-day dialog. Inline ads are kept in inlineAds and
 * pushed to every registered InlineAdConsumer, both when it registers and on each config load. Any
 * YC link in an incoming intent's data, at creation or through onNewIntent, goes to YCUrlResolver
 * with PUSH_TOP.
 */
package com.belravel.nba.mobile.home;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.android.onboarding.LegacyOnboardingConfig;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.util.config.ConfigLoader;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.application.IntegrationInitializer;
import com.belravel.nba.mobile.gamedaydialog.GameDialogActivity;
import com.belravel.nba.mobile.gamedaydialog.GameDialogData;
import com.belravel.nba.mobile.home.fragment.InlineAdConsumer;
import com.belravel.nba.mobile.home.fragment.InlineAdsProvider;
import com.belravel.nba.mobile.home.fragment.MixedMediaListFragment;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher and home of cards-style apps: registers the integrations, shows onboarding when
 * the application asks for it, hosts the home media list (with the config's inline ads), opens the
 * game-day dialog and opens the YC link it was started with.
 */
public class NBAHomeActivity extends YinzMenuActivity implements InlineAdsProvider {

    /** The application the integrations were registered for (once a process). */
    private static Application integrationsRegisteredFor;

    /**
     * The config key that GameDialogData is built from.
     */
    static final String GAME_DIALOG_CONFIG = "GameDayDialog";
    /**
     * Each answered dialog's ID is a boolean key in this file; renaming the file would show every
     * answered dialog again.
     */
    static final String GAME_DIALOG_PREFERENCES = "NBAHomeActivity Game Day Dialog Preds File";
    /**
     * The config key read both at creation and in deliverInlineAds.
     */
    static final String INLINE_ADS_CONFIG = "InlineAds";
    /** The cards layout of the home, under the cards base URL. */
    static final String HOME_CARDS_PATH = "home";

    /**
     * Consumers registered by this screen's lists; each gets the current ads when it registers and
     * again on every config load.
     */
    private final List<InlineAdConsumer> inlineAdConsumers = new ArrayList<>();
    /**
     * The last ads built from the config. It is null until a config is loaded, and also whenever
     * fromNode gives null.
     */
    private AdsData.InlineAds inlineAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        // IntegrationInitializer runs once for each Application object; a recreated activity finds
        // the same application and skips it.
        if (integrationsRegisteredFor != getApplication()) {
            new IntegrationInitializer().init(this);
            integrationsRegisteredFor = getApplication();
        }
        // Only on a fresh start; after recreation the fragment manager restores the list fragment,
        // and replacing it would discard its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.home_content, MixedMediaListFragment.newInstance(null, HOME_CARDS_PATH))
                    .commit();
        }
        if (ConfigLoader.isLoaded()) {
            // The config kept from the last run serves until the fresh one is in.
            inlineAds = AdsData.InlineAds.fromNode(ConfigLoader.retrieveConfig(INLINE_ADS_CONFIG));
        }
        // Registered on every creation, recreations included, so a recreated screen also receives
        // later config loads.
        ConfigLoader.addLoadedListener(this::deliverInlineAds);
        // Onboarding and the game-day dialog are offered only on a fresh start, so recreating the
        // screen does not open them again.
        if (savedInstanceState == null) {
            LegacyOnboardingConfig.getInstance().addLoadedListener(this::showOnboardingIfNeeded);
            ConfigLoader.addLoadedListener(this::showGameDialogIfNeeded);
        }
        // The link in the launch intent is handed on once the screen and its listeners are set up.
        handleLink(getIntent());
    }

    private void showOnboardingIfNeeded() {
        // A listener may fire after the user has left, so a finishing activity starts nothing;
        // only a BaseApplication can say whether onboarding is needed.
        if (isFinishing() || !(getApplication() instanceof BaseApplication)) {
            return;
        }
        BaseApplication app = (BaseApplication) getApplication();
        if (app.onboardingNeedsShown()) {
            startActivity(app.getOnboardingIntent(this));
        }
    }

    /** Hands the config's inline ads to the lists of this screen. */
    private void deliverInlineAds() {
        inlineAds = AdsData.InlineAds.fromNode(ConfigLoader.retrieveConfig(INLINE_ADS_CONFIG));
        // When fromNode gives null, consumers keep the ads they already have, and consumers that
        // register later get none.
        if (inlineAds != null) {
            // The loop runs over a copy, so a consumer that registers or unregisters during
            // setAdData does not break it.
            for (InlineAdConsumer consumer : new ArrayList<>(inlineAdConsumers)) {
                consumer.setAdData(inlineAds);
            }
        }
    }

    @Override
    public void registerInlineAdsConsumer(InlineAdConsumer consumer) {
        // A consumer already in the list is ignored, so registering twice neither duplicates it
        // nor sends the ads again.
        if (!inlineAdConsumers.contains(consumer)) {
            inlineAdConsumers.add(consumer);
            // A consumer that registers after the config has loaded gets the current ads at once,
            // instead of waiting for the next load.
            if (inlineAds != null) {
                consumer.setAdData(inlineAds);
            }
        }
    }

    @Override
    public void unregisterInlineAdsConsumer(InlineAdConsumer consumer) {
        inlineAdConsumers.remove(consumer);
    }

    /**
     * Opens the game-day dialog of the config unless the user has already answered it (the dialog
     * stores its ID in this preferences file).
     */
    private void showGameDialogIfNeeded() {
        Node dialogNode = ConfigLoader.retrieveConfig(GAME_DIALOG_CONFIG);
        GameDialogData data = new GameDialogData(dialogNode);
        // A finishing activity or a config without a dialog ID shows nothing.
        if (isFinishing() || TextUtils.isEmpty(data.dialogID)) {
            return;
        }
        SharedPreferences preferences = getSharedPreferences(GAME_DIALOG_PREFERENCES, Context.MODE_PRIVATE);
        // The dialog ID is the preference key, so a new ID from the server is shown while an ID
        // already answered is not.
        if (!preferences.getBoolean(data.dialogID, false)) {
            Intent intent = new Intent(this, GameDialogActivity.class);
            // GameDialogData is Serializable, so the whole prompt, buttons included, travels in
            // the extra.
            intent.putExtra(GameDialogActivity.EXTRA_GAME_DIALOG_DATA, data);
            startActivity(intent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this new intent rather than the launch one.
        setIntent(intent);
        handleLink(intent);
    }

    /** A YC link in the intent's data is handed to the router. */
    private void handleLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data != null) {
            YCUrl url = new YCUrl(data.toString());
            // Data that is not a YC link is ignored rather than sent to the router.
            if (url.isYCLink()) {
                YCUrlResolver.get().resolveUrl(url, this, YCUrlResolver.LaunchType.PUSH_TOP);
            }
        }
    }

    @Override
    public String getAnalyticsMajorString() {
        // The major name this screen reports to analytics.
        return "Home";
    }
}
