/*
 * Registers the app's deep-link handlers with the shared YCUrlResolver after the parent
 * initializer has run for an activity. It maps the DALBENEX and PIXEL_DASH features and the
 * SelroDor and experience links to intents, adds GalroTro and Lava feature and action resolvers,
 * and sets up the legacy onboarding configuration. initDalbenex is a separate entry point that
 * registers a second DALBENEX resolver. That resolver carries the token string resource and an
 * optional deep-link URL.
 */
package com.belravel.nba.mobile.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telverel.questforthecoast.UnityPlayerActivity;
import com.belravel.common.android.integrations.IntegrationYCUrlResolver;
import com.belravel.common.android.onboarding.LegacyOnboardingConfig;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.YCUrl;
import com.belravel.dalbenex.DalbenexHelperActivity;
import com.belravel.integrations.experience.ExperienceUrlResolver;
import com.belravel.lava.LavaResolver;
import com.belravel.nba.mobile.media.NBAIntegrationInitializer;
import com.belravel.nba.mobile.onboarding.DefaultOnboardingPageActionFactory;
import com.belravel.nba.mobile.onboarding.DefaultOnboardingSettingsChecker;
import com.belravel.nba.mobile.resolvers.SelroDorResolver;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;
import com.belravel.galrotro.GalroTroResolver;

public class IntegrationInitializer extends NBAIntegrationInitializer {

    private static final String TAG = "IntegrationInitializer";

    private static final String DalbenexToken = "DALBENEX_TOKEN_PLACEHOLDER";

    public IntegrationInitializer() {
        super();
    }

    @Override
    public void init(Activity activity) {
        // Parent initialisation finishes before any resolver in this method is registered.
        super.init(activity);
        // The Application is used for its string resources, which supply the experience and
        // onboarding settings below.
        Application app = activity.getApplication();
        // This DALBENEX resolver opens the helper activity with only the source flag, no token or
        // deep link.
        YCUrlResolver.get().addIntegrationResolver(new IntegrationYCUrlResolver() {
            @Override
            public String[] getFeatures() {
                return new String[]{"DALBENEX"};
            }

            @Override
            public Intent resolve(YCUrl deepLinkUrl, Context context) {
                Intent intent = new Intent(context, DalbenexHelperActivity.class);
                intent.putExtra("From BelraVel",true);
                return intent;
            }

            @Override
            public String getFeature() {
                return "DALBENEX";
            }
        });
        YCUrlResolver.get().addIntegrationResolver(new PixelDashUrlResolver());
        YCUrlResolver.get().addIntegrationResolver(new SelroDorResolver());
        // The experience resolver is configured from four string resources: subdomain, app id,
        // name and source.
        YCUrlResolver.get().addIntegrationResolver(new ExperienceUrlResolver(app.getString(R.string.exp_app_subdomain), app.getString(R.string.exp_app_id),
                app.getString(R.string.exp_app_name), app.getString(R.string.exp_app_source)));
        // Onboarding gets the application context, the menu's ONBOARDING_ENABLED flag, the
        // configured base URL, and the default settings checker and page action factory.
        LegacyOnboardingConfig.init(app.getApplicationContext(), YinzMenuActivity.ONBOARDING_ENABLED,
                app.getString(R.string.config_base_url), new DefaultOnboardingSettingsChecker(app),
                new DefaultOnboardingPageActionFactory());
        //galroTro
        YCUrlResolver.get().addFeatureResolver(new GalroTroResolver());
        // Lava is registered twice, as a feature resolver and as an action resolver, each with its
        // own instance.
        YCUrlResolver.get().addFeatureResolver(new LavaResolver());
        YCUrlResolver.get().addActionResolver(new LavaResolver());

    }

    /**
     * Permission results are ignored; nothing in this class requests permissions.
     */
    @Override
    public void onRequestPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    /**
     * Registers a second DALBENEX resolver that adds the token and an optional deep-link URL.
     */
    public void initDalbenex(Application app) {
        // The anonymous resolver captures app, so the token is read from resources when a link is
        // resolved, not when it is registered.
        YCUrlResolver.get().addIntegrationResolver(new IntegrationYCUrlResolver() {
            @Override
            public String[] getFeatures() {
                return new String[]{"DALBENEX"};
            }

            @Override
            public Intent resolve(YCUrl deepLinkUrl, Context context) {
                // The url query parameter is optional; an empty or absent one adds no deep-link
                // extra.
                String url = deepLinkUrl.getQueryParameter("url");
                Intent intent = new Intent(context, DalbenexHelperActivity.class);
                intent.putExtra("From BelraVel",true);
                intent.putExtra("Dalbenex Token", app.getString(R.string.dalbenex_token));
                if(!TextUtils.isEmpty(url)){
                    intent.putExtra("Dalbenex Deep Link Url Extra",url);
                }
                return intent;
            }

            @Override
            public String getFeature() {
                return "DALBENEX";
            }
        });
    }

    /**
     * Any PIXEL_DASH link opens the Unity player activity; nothing from the link is passed on.
     */
    private class PixelDashUrlResolver extends IntegrationYCUrlResolver {

        @Override
        public String[] getFeatures() {
            return new String[]{"PIXEL_DASH"};
        }

        @Override
        public Intent resolve(YCUrl deepLinkUrl, Context context) {
            return new Intent(context, UnityPlayerActivity.class);
        }

    }

}
