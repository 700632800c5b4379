/*
 * Everything here runs after the parent's onCreate, so the default Firebase app, the URL resolver
 * and consent handling already exist when the team SDKs start. Config flags are set first, then
 * the SDKs read their keys from string resources, and push setup and the vertical-video resolver
 * follow. Onboarding answers come straight from the LegacyOnboardingConfig singleton that
 * IntegrationInitializer.init fills. System-service lookups try the ticketing SDK's components
 * before the platform.
 */
package com.belravel.nba.mobile.application;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.belravel.common.android.onboarding.LegacyOnboardingConfig;
import com.belravel.common.android.onboarding.interfaces.OnboardingConfig;
import com.belravel.common.android.onboarding.interfaces.ProvideOnboardingConfig;
import com.belravel.lava.LavaIntegration;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.onboarding.OnboardingActivity;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;
import com.belravel.galrotro.GalroTroIntegration;
import com.galrotro.android.sdk.dagger.SdkComponents;

import verticalVideo.VerticalVideoActivity_Impl;
import verticalVideo.VerticalVideoResolver;

/**
 * Team app that adds Lava, GalroTro, a second Firebase app and onboarding from
 * LegacyOnboardingConfig.
 */
public class PelicansApplication extends NBAMobileApplication implements ProvideOnboardingConfig {

    private static final String TAG = "PelicansApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        // Both flags are set after super.onCreate returns, so code run during the parent's
        // start-up sees their earlier values.
        Config.USE_HERO_PLAYER = true;
        Config.USE_REDESIGN_FEATURE_PAGES = true;

        // The push icon is passed as the drawable's resource id turned into a string, not as a
        // resource name.
        LavaIntegration.initLava(this,
                getString(R.string.lava_app_key),
                getString(R.string.lava_client_id),
                String.valueOf(R.drawable.app_push),
                NBAHomeActivity.class);

        // The three scopes request only the user's email, first name and last name.
        GalroTroIntegration.initGalroTro(this,
                getString(R.string.galrotro_client_id),
                getString(R.string.galrotro_instance_redirect_uri),
                getString(R.string.galrotro_instance_name),
                new String[]{
                        "read-user-email",
                        "read-user-first-name",
                        "read-user-last-name"
                });

        initFirebaseAppForPush(this);

        if (Config.isNFLApp()) {
            YCUrlResolver.get().addFeatureResolver(new VerticalVideoResolver(VerticalVideoActivity_Impl.class));
        } else {
            YCUrlResolver.get().addFeatureResolver(new VerticalVideoResolver(VerticalVideoActivity_Impl.class));
        }
    }

    @Override
    public Intent getOnboardingIntent(final Context context) {
        return OnboardingActivity.createIntent(context);
    }

    @Override
    public boolean onboardingNeedsShown() {
        // Unlike the parent's check, this does not go through provideInstance, but both read the
        // same LegacyOnboardingConfig singleton.
        return (LegacyOnboardingConfig.getInstance().hasOnBoardingPagesToShow());
    }

    @Override
    public OnboardingConfig provideInstance() {
        return LegacyOnboardingConfig.getInstance();
    }

    private static void initFirebaseAppForPush(Context context) {
        // Only the app id, API key and database URL are set; the other FirebaseOptions fields stay
        // unset.
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApplicationId(context.getResources().getString(R.string.firebase_app_id))
                .setApiKey(context.getResources().getString(R.string.firebase_api_key))
                .setDatabaseUrl(context.getResources().getString(R.string.firebase_db_url))
                .build();
        // Named app "BelraVel" so it sits beside the default app set up in the parent; initialising
        // it again under the same name in one process throws.
        FirebaseApp.initializeApp(context, options,"BelraVel");
    }

    /**
     * The ticketing SDK's views, activities and workers find their injectors through their context
     * (GalroTroDaggerUtils.getViewComponent), which falls back to the application's answer.
     */
    @Override
    public Object getSystemService(String name) {
        // A null from the SDK means the name is not one of its components, so the normal Android
        // service lookup takes over.
        Object component = SdkComponents.INSTANCE.forName(name);
        return component != null ? component : super.getSystemService(name);
    }
}
