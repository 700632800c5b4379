/*
 * Fetches the onboarding document once on a background thread and parses its version and pages. It
 * then marks itself loaded and posts any waiting listeners to the main thread. init replaces the
 * static instance that getInstance returns. Pages are offered only when the loaded version differs
 * from the one recorded by onboardingShown, and the settings checker drops pages whose setting is
 * already satisfied. Shared state is guarded by the instance lock, and loaded is also volatile.
 */
package com.belravel.common.android.onboarding;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.onboarding.interfaces.OnboardingConfig;
import com.belravel.common.android.onboarding.interfaces.OnboardingPageActionFactory;
import com.belravel.common.android.onboarding.interfaces.OnboardingSettingsChecker;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Onboarding read from the config server ({base}/onboarding): a version and its pages. It is
 * shown once per version; pages whose setting is already in place are left out.
 */
public class LegacyOnboardingConfig implements OnboardingConfig {
    private static final String PATH = "/onboarding";
    private static final String PREFERENCES_FILE = "YC Onboarding Preferences";
    private static final String KEY_SHOWN_VERSION = "shown_version";

    private static LegacyOnboardingConfig instance;

    private final SharedPreferences preferences;
    /**
     * When false, nothing is fetched, loading finishes at once and no pages are ever offered.
     */
    private final boolean enabled;
    private final OnboardingSettingsChecker settingsChecker;
    private final OnboardingPageActionFactory pageActionFactory;
    /**
     * Listeners registered before loading finished; the list is emptied once they are posted.
     */
    private final List<Runnable> loadedListeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private volatile boolean loaded;
    /**
     * Empty until a document is parsed; an empty version means onboarding is never shown.
     */
    private String version = "";
    private List<OnboardingPage> pages = new ArrayList<>();

    private LegacyOnboardingConfig(Context context, boolean enabled, OnboardingSettingsChecker settingsChecker,
                                   OnboardingPageActionFactory pageActionFactory) {
        this.preferences = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
        this.enabled = enabled;
        this.settingsChecker = settingsChecker;
        this.pageActionFactory = pageActionFactory;
    }

    /** Sets up the config and starts loading it; a config already set up is replaced. */
    public static synchronized void init(Context context, boolean enabled, String baseUrl,
                                         OnboardingSettingsChecker settingsChecker,
                                         OnboardingPageActionFactory pageActionFactory) {
        // A new instance always replaces the old one, and listeners waiting on the old instance
        // stay with it.
        instance = new LegacyOnboardingConfig(context, enabled, settingsChecker, pageActionFactory);
        if (enabled) {
            instance.load(baseUrl + PATH);
        } else {
            // A disabled config still finishes loading, so its listeners still run.
            instance.finishLoading();
        }
    }

    /** The config set up by init. */
    public static synchronized LegacyOnboardingConfig getInstance() {
        if (instance == null) {
            // Calling this before init throws at once instead of returning null.
            throw new IllegalStateException("LegacyOnboardingConfig.init has not run");
        }
        return instance;
    }

    private void load(final String url) {
        new Thread(() -> {
            ConnectionFactory.Result result = ConnectionFactory.execute(ConnectionFactory.RequestMethod.GET,
                    ConnectionFactory.addQueryParameters(url, ConnectionFactory.DEFAULT_PARAMETERS), null, null);
            // Any status but 200, including -1 for no connection, leaves the version empty and the
            // page list empty.
            if (result.code == 200) {
                try {
                    parse(NodeFactory.nodeFromString(result.body));
                } catch (IllegalArgumentException e) {
                    DLog.e("Onboarding config unreadable", e);
                }
            } else {
                DLog.v("Onboarding", "Onboarding config not loaded: HTTP " + result.code);
            }
            // Runs after a success and after the handled failures, so waiting listeners are
            // released in those cases too.
            finishLoading();
        }, "onboarding-loader").start();
    }

    private synchronized void parse(Node root) {
        version = root.getTextForChild("Version");
        List<OnboardingPage> parsed = new ArrayList<>();
        for (Node pageNode : root.getChildWithName("Pages").getChildrenWithName("Page")) {
            parsed.add(new OnboardingPage(pageNode));
        }
        // The list is swapped whole, so readers holding the lock see either the old pages or the
        // new ones.
        pages = parsed;
    }

    private void finishLoading() {
        List<Runnable> listeners;
        synchronized (this) {
            loaded = true;
            // Listeners are copied and cleared under the lock, then posted outside it, so each one
            // runs once and no lock is held while posting.
            listeners = new ArrayList<>(loadedListeners);
            loadedListeners.clear();
        }
        for (Runnable listener : listeners) {
            mainHandler.post(listener);
        }
    }

    /** Runs listener on the main thread once the config is loaded (at once if it is). */
    public void addLoadedListener(Runnable listener) {
        synchronized (this) {
            // Checked under the same lock that finishLoading takes, so a listener is either queued
            // before the copy or posted directly, never lost.
            if (!loaded) {
                loadedListeners.add(listener);
                return;
            }
        }
        // Posted rather than run inline, so the listener runs on the main thread even when this is
        // called from a worker.
        mainHandler.post(listener);
    }

    @Override
    public synchronized boolean hasOnBoardingPagesToShow() {
        if (!enabled || !loaded || TextUtils.isEmpty(version)) {
            return false;
        }
        // If the stored version equals the loaded one, for example both "3", nothing is shown; a
        // new version "4" brings onboarding back.
        if (version.equals(preferences.getString(KEY_SHOWN_VERSION, null))) {
            return false;
        }
        // Even a new version shows nothing when every page's setting is already satisfied.
        return !getPagesToShow().isEmpty();
    }

    @Override
    public synchronized List<OnboardingPage> getPagesToShow() {
        List<OnboardingPage> toShow = new ArrayList<>();
        for (OnboardingPage page : pages) {
            // A page is kept when it has no setting, when there is no checker, or when the checker
            // reports its setting unsatisfied.
            if (TextUtils.isEmpty(page.setting) || settingsChecker == null
                    || !settingsChecker.isSettingSatisfied(page.setting)) {
                toShow.add(page);
            }
        }
        return toShow;
    }

    @Override
    public synchronized void onboardingShown() {
        // Records the currently loaded version; if this is called before loading finished, the
        // empty version is stored.
        preferences.edit().putString(KEY_SHOWN_VERSION, version).apply();
    }

    @Override
    public OnboardingPageActionFactory getPageActionFactory() {
        return pageActionFactory;
    }
}
