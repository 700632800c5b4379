/*
 * Application base for the team apps; it loads static config in a static block before any instance
 * exists. onCreate then starts, in order: third-party integrations, the parent application,
 * Firebase analytics and Crashlytics gated by consent, and ads. After those come the URL resolver
 * with its vertical-video resolver, geofencing, live activities and finally device-store
 * registration. An RxBus consent listener re-applies analytics consent later. The remaining
 * methods answer ThirdPartyAnalyticsInterface and application hooks, either as no-ops or as flags
 * chosen from the Config app type.
 */
package com.belravel.nba.mobile.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.analytics.ThirdPartyAnalyticsInterface;
import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.android.consents.YCConsentManager;
import com.belravel.common.android.consents.events.YCConsentUpdate;
import com.belravel.common.android.onboarding.interfaces.ProvideOnboardingConfig;
import com.belravel.common.android.thirdparty.YinzThirdPartyIntegrationManager;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.boxscore.BoxScoreActivity;
import com.belravel.nba.mobile.geofence.GeofenceManager;
import com.belravel.nba.mobile.home.HomeActivity;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.onboarding.OnboardingActivity;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import rx.functions.Action1;

import verticalVideo.VerticalVideoActivity_Impl;
import verticalVideo.VerticalVideoActivity_Impl_nfl;
import verticalVideo.VerticalVideoResolver;

import yinzLiveActivities.LiveActivitiesHelper_impl;

public class NBAMobileApplication extends BaseApplication implements ThirdPartyAnalyticsInterface {

    private static final String TAG = "NBAMobileApplication";

    static {
        // Initialize the static config as soon as possible (this happens before onCreate())
        Config.loadStaticConfig();
        DLog.v("Calling laodStaticConfig() staticaly in NBAApplication");
    }

    /**
     * Static and public; replaced with a new empty map each time onCreate runs.
     */
    public static HashMap<String, String> inlineVideosViewed;

    public void onCreate() {

        final Configuration configuration = new Configuration();
        configuration.setLocale(Locale.ENGLISH);

        // Runs before super.onCreate, ahead of anything the base application starts.
        YinzThirdPartyIntegrationManager.init();

        super.onCreate();
        inlineVideosViewed = new HashMap<String, String>();

        // Each YCConsentUpdate on the bus re-applies Firebase Analytics consent with the context
        // the event carries; the raw Action1 requires the cast.
        RxBus.getInstance().register(YCConsentUpdate.class, new Action1() {
            @Override
            public void call(Object message) {
                YCConsentUpdate updatedMessage = (YCConsentUpdate) message;
                updateThirdPartyAnalytics(updatedMessage.context);
            }
        });

        // Sets the shared status-bar colour for YinzActivity screens from the team primary colour.
        YinzActivity.STATUS_BAR_COLOR = ContextCompat.getColor(this, R.color.team_primary);

        // From Android P, WebView cannot share one data directory across processes, so any process
        // whose name differs from the package name gets its own suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!Objects.equals(getPackageName(), processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        MobileAds.initialize(this);

        // Firebase setup is wrapped so that a failure is only logged; the resolver and later steps
        // still run.
        try {
            FirebaseApp.initializeApp(this);
            // Crashlytics collection is on only when shouldEnableCrashlyitcs holds and the user
            // has granted Firebase analytics consent; otherwise it is switched off explicitly.
            if (shouldEnableCrashlyitcs() && YCConsentManager
                    .getInstance(this).getFirebaseAnalyticsConsentStatus()) {
                Log.d(TAG, "onCreate() called crashlytics logging enabled");
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
            } else {
                Log.d(TAG, "onCreate() called crashlytics logging disabled");
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
            }
            FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(YCConsentManager
                .getInstance(this)
                .getFirebaseAnalyticsConsentStatus());
        } catch (Exception e) {
            DLog.v("Caught Firebase exception "+e);
        }

        //init a definitive url resolver which connects all of the pieces together
        YCUrlResolver.init(getHomeActivityClass(), getBoxScoreActivityClass());
        // The resolver is built with the launcher and box-score activity classes and stored on the
        // base application as its urlResolver.
        this.urlResolver = YCUrlResolver.get();

        // The NFL activity variant is used for vertical video only in the NFL app type.
        if (Config.isNFLApp()) {
            YCUrlResolver.get().addFeatureResolver(new VerticalVideoResolver(VerticalVideoActivity_Impl_nfl.class));
        } else {
            YCUrlResolver.get().addFeatureResolver(new VerticalVideoResolver(VerticalVideoActivity_Impl.class));
        }
        // Skipped under Robolectric; the method is empty here, so only an overriding subclass adds
        // work.
        if (!isUnitTesting()) {
            unitTestGatedInit();
        }
        GeofenceManager.init(this, true);

        helper = new LiveActivitiesHelper_impl(this);

        // Device-store registration is the last start-up step, after the resolvers and
        // integrations are in place.
        BelravelAccountManager.registerInDeviceStore();
    }

    private LiveActivitiesHelper_impl helper;

    protected boolean shouldEnableCrashlyitcs() {
        return (Config.isNBAApp() ||
            Config.isNBADLeagueApp() ||
            Config.isWNBAApp()
        );
    }

    protected void unitTestGatedInit() {

    }
    @Override
    public void loadConfig() {
        DLog.v("Calling laodConfig()in NBAApplication");
        Config.loadStaticConfig(); //Also called in the static initializer
        Config.loadContextConfig(this);
    }

    public boolean isUnitTesting() {
        // Robolectric reports the literal fingerprint "robolectric", which is how unit-test runs
        // are detected.
        return "robolectric".equals(Build.FINGERPRINT);
    }

    /**
     * Loads the launcher activity for this package by its class name. Under unit tests, or when
     * the launch intent or its component is null or the class can't be loaded, it falls back to
     * NBAHomeActivity for card-style apps and HomeActivity otherwise.
     */
    protected Class getHomeActivityClass() {
        if (isUnitTesting()) {
            return Config.isCardsStyleApp() ? NBAHomeActivity.class : HomeActivity.class;
        }

        Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            Log.d("HomeClass", "getHomeActivityClass: Not found " + " ClassCastException");
            return Config.isCardsStyleApp() ? NBAHomeActivity.class : HomeActivity.class;
        } catch (NullPointerException npe) {
            Log.d("HomeClass", "getHomeActivityClass: Not found " + " NPE");
            return Config.isCardsStyleApp() ? NBAHomeActivity.class : HomeActivity.class;
        } catch (Exception e) {
            Log.e("HomeClass", "getHomeActivityClass: Not found OTHER EXCEPTION", e);
            return Config.isCardsStyleApp() ? NBAHomeActivity.class : HomeActivity.class;
        }
    }

    /**
     * GameStatsTabActivity serves NBA-feature, WNBA and NHL apps; every other app type gets
     * BoxScoreActivity.
     */
    protected Class getBoxScoreActivityClass() {
        return (Config.isNBAFeature()
                || Config.isWNBAApp()
                || Config.isNHLApp())
                ? GameStatsTabActivity.class :
                BoxScoreActivity.class;
    }

    /**
     * This hook and the tracking hooks below do nothing here; subclasses may override them.
     */
    @Override
    public void setLocation(Location location) {

    }

    @Override
    public void startTrackingMediaItem(String type, double percentageOfVideo, String contentName, String mediaId) {

    }

    @Override
    public void trackMediaEvent(String value, String key, double progress) {

    }

    @Override
    public boolean showAllGamesInHomeFragment() {
        return false;
    }

    @Override
    public void trackEvent(String data) {

    }

    @Override
    public void trackEventWithExtras(String msg, ArrayList<String> data) {

    }

    @Override
    public boolean includeScheduleDownloadOnCalendarActivity() {
        // Calendar schedule download is offered except in the NBADLeague, WNBA and NBL app types.
        return !(Config.isNBADLeagueApp() || Config.isWNBAApp() || Config.isNBLApp());
    }

    @Override
    public boolean includeScheduelDownloadOnScheduleActivity() {
        return !(Config.isWNBAApp() || Config.isNCAAApp());
    }

    @Override
    public boolean noTabsOnPlayerStatsPage() {
        return (Config.isNHLApp() || Config.isAHLApp());
    }

    @Override
    public boolean useStandingsDivider() {
        // Standings dividers are shown unless the app is NFL or WNBA.
        return !Config.isNFLApp() && !Config.isWNBAApp();
    }

    @Override
    public boolean hideHeadlineArea(int i) {
        // Only the headline area at index 0 is hidden; for example, index 1 keeps it.
        return ( i == 0);
    }

    @Override
    public void overrideTextColor(TextView textView) {

    }

    @Override
    public boolean hideTurnerVideos() {
        return false;
    }

    @Override
    public Intent getOnboardingIntent(final Context context) {
        return OnboardingActivity.createIntent(context);
    }

    @Override
    public boolean onboardingNeedsShown() {
        // True only when a subclass also implements ProvideOnboardingConfig and its config still
        // has pages to show; otherwise false.
        return (this instanceof ProvideOnboardingConfig && ((ProvideOnboardingConfig) this).provideInstance().hasOnBoardingPagesToShow());
    }


    /**
     * Also called from the consent listener; a Firebase failure is logged and swallowed, so a
     * consent change never throws to the caller.
     */
    public void updateThirdPartyAnalytics(final Context context) {
        try {
            FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(YCConsentManager
                .getInstance(context)
                .getFirebaseAnalyticsConsentStatus());
        } catch (Exception e) {
            DLog.v("Caught Firebase exception "+e);
        }
    }
}
