/*
 * Base class for resolvers that turn a YC link into an intent for one feature; subclasses list
 * their feature names and build the intent.
 */
package com.belravel.common.android.integrations;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.YCUrl;

/**
 * Opens the links of one bundled feature: the router hands it every YC link whose feature is
 * among {@link #getFeatures()}, and starts the intent it returns (null: nothing to start).
 */
public abstract class IntegrationYCUrlResolver {

    public abstract String[] getFeatures();

    public abstract Intent resolve(YCUrl url, Context context);

    public String getFeature() {
        String[] features = getFeatures();
        // The first listed feature counts as the primary one; a null or empty list gives null.
        return features != null && features.length > 0 ? features[0] : null;
    }

    /** Called by a resolver with its link before it resolves it; the base reads nothing from it. */
    protected void parseYCUrl(YCUrl url) {
    }
}
