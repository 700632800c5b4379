/*
 * A process-wide router, created by init with the home and box score activity classes and read
 * everywhere through get. Resolvers sit in two lists, one for features and one for actions.
 * getIntent picks a list by url.isAction, searches it newest first for a resolver whose
 * getFeatures names the link's feature (ignoring case) and returns that resolver's intent.
 * resolveUrl adds the launch flags and starts that intent.
 */
package com.belravel.nba.mobile.util.urlresolver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.integrations.IntegrationYCUrlResolver;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.integration.util.URLResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's link router. Each bundled feature registers a resolver for its feature names; a YC
 * link goes to the last resolver registered for its feature (an action link to the action
 * resolvers), and the intent that resolver returns is started. A link that no resolver takes
 * starts nothing and resolves to false.
 */
public class YCUrlResolver implements URLResolver {

    private static final String TAG = "YCUrlResolver";
    /**
     * Null until init runs, and get returns it as is; a second init replaces the instance and
     * drops every registered resolver.
     */
    private static YCUrlResolver instance;

    private final Class<? extends Activity> homeActivityClass;
    private final Class<? extends Activity> boxScoreActivityClass;
    private final List<IntegrationYCUrlResolver> featureResolvers = new ArrayList<>();
    private final List<IntegrationYCUrlResolver> actionResolvers = new ArrayList<>();

    private YCUrlResolver(Class<? extends Activity> homeActivityClass, Class<? extends Activity> boxScoreActivityClass) {
        this.homeActivityClass = homeActivityClass;
        this.boxScoreActivityClass = boxScoreActivityClass;
    }

    public static synchronized void init(Class<? extends Activity> homeActivityClass, Class<? extends Activity> boxScoreActivityClass) {
        instance = new YCUrlResolver(homeActivityClass, boxScoreActivityClass);
    }

    public static synchronized YCUrlResolver get() {
        return instance;
    }

    public Class<? extends Activity> getHomeActivityClass() {
        return homeActivityClass;
    }

    public Class<? extends Activity> getBoxScoreActivityClass() {
        return boxScoreActivityClass;
    }

    /**
     * Integration resolvers share the feature list, so integration and feature resolvers override
     * one another by order of registration.
     */
    public void addIntegrationResolver(IntegrationYCUrlResolver resolver) {
        featureResolvers.add(resolver);
    }

    public void addFeatureResolver(IntegrationYCUrlResolver resolver) {
        featureResolvers.add(resolver);
    }

    public void addActionResolver(IntegrationYCUrlResolver resolver) {
        actionResolvers.add(resolver);
    }

    /** The intent the registered resolver gives for this link, or null when none takes it. */
    public Intent getIntent(YCUrl url, Context context) {
        if (url == null || !url.isYCLink()) {
            return null;
        }
        List<IntegrationYCUrlResolver> resolvers = url.isAction() ? actionResolvers : featureResolvers;
        String feature = url.getFeature();
        // Searching newest first means the resolver registered last for a feature wins; for
        // example, a resolver added after a built-in one for the same name takes over.
        for (int i = resolvers.size() - 1; i >= 0; i--) {
            IntegrationYCUrlResolver resolver = resolvers.get(i);
            String[] features = resolver.getFeatures();
            // A resolver that gives null features is skipped.
            if (features == null) {
                continue;
            }
            for (String name : features) {
                if (feature.equalsIgnoreCase(name)) {
                    // The first match decides even when its resolve returns null; older resolvers
                    // are not tried.
                    return resolver.resolve(url, context);
                }
            }
        }
        DLog.v(TAG, "No resolver registered for " + url);
        return null;
    }

    @Override
    public boolean resolveUrl(YCUrl url, Context context, LaunchType launchType) {
        Intent intent = getIntent(url, context);
        if (intent == null) {
            return false;
        }
        // Starting an activity from a context that is not an activity needs NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // SINGLE_TOP reuses the screen already on top when the link targets it, instead of
        // stacking a copy.
        if (launchType == LaunchType.PUSH_TOP) {
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        context.startActivity(intent);
        return true;
    }

    /**
     * String links are wrapped in a YCUrl and take the same path.
     */
    public boolean resolveUrl(String url, Context context, LaunchType launchType) {
        return resolveUrl(new YCUrl(url), context, launchType);
    }

    /**
     * Without a launch type, PUSH_TOP is used.
     */
    public boolean resolveUrl(String url, Context context) {
        return resolveUrl(new YCUrl(url), context, LaunchType.PUSH_TOP);
    }
}
