/*
 * Adds to the link router a feature resolver that turns DRAFT_RESULTS links into an intent for
 * DraftResultsActivity, passing the link's title parameter on as the screen title. init must run
 * after YCUrlResolver.init, since it uses the router instance; a resolver registered later for the
 * same feature takes precedence over this one.
 */
package com.belravel.nba.mobile.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.integrations.IntegrationYCUrlResolver;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.draft.results.DraftResultsActivity;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

/**
 * Registers the link resolvers shared by the app's builds; IntegrationInitializer adds the
 * bundled integrations on top.
 */
public class NBAIntegrationInitializer {

    /** yc://feature/DRAFT_RESULTS[?title=...] opens the draft results. */
    public static final String FEATURE_DRAFT_RESULTS = "DRAFT_RESULTS";

    public NBAIntegrationInitializer() {
    }

    public void init(Activity activity) {
        YCUrlResolver.get().addFeatureResolver(new IntegrationYCUrlResolver() {
            @Override
            public String[] getFeatures() {
                return new String[]{FEATURE_DRAFT_RESULTS};
            }

            @Override
            public Intent resolve(YCUrl url, Context context) {
                Intent intent = new Intent(context, DraftResultsActivity.class);
                // The title is copied as given; the router has already matched the feature name
                // without regard to case.
                intent.putExtra(YinzMenuActivity.TITLE_PARAM, url.getQueryParameter("title"));
                return intent;
            }
        });
    }

    /** Hands a permission result to the integration that asked for it. */
    public void onRequestPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }
}
