package com.belravel.nba.mobile.media;

import android.app.Activity;

/**
 * Registers the link resolvers shared by the app's builds; IntegrationInitializer adds the
 * bundled integrations on top.
 */
public class NBAIntegrationInitializer {

    public NBAIntegrationInitializer() {
    }

    public void init(Activity activity) {
    }

    /** Hands a permission result to the integration that asked for it. */
    public void onRequestPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }
}
