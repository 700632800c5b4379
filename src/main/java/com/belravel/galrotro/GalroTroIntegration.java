/*
 * Builds and holds the single GalroTro instance from the arguments and the base URL resource.
 * GalroTroResolver reads it through getGalroTro to decide whether ticketing links may open.
 */
package com.belravel.galrotro;

import android.app.Application;
import android.net.Uri;

import com.belravel.nba.mobileapp.R;
import com.galrotro.android.sdk.GalroTro;

import okhttp3.HttpUrl;

/**
 * Starts the ticketing SDK for the app. PelicansApplication calls initGalroTro once, in onCreate,
 * with the app's client id, OAuth redirect uri, instance name and the scopes it asks for on top of
 * the SDK's own. The SDK talks to the ticketing API at the app's galrotro_api_base_url.
 */
public final class GalroTroIntegration {
    /**
     * The field is static so the resolver reaches the same instance, and it stays null until
     * initGalroTro runs.
     */
    private static GalroTro galroTro;

    private GalroTroIntegration() {
    }

    public static void initGalroTro(Application application, String clientId, String redirectUri,
                                    String instanceName, String[] additionalScopes) {
        // A second call replaces the instance. HttpUrl.get throws IllegalArgumentException if the
        // base URL resource is not a valid http or https URL.
        galroTro = GalroTro.builder(application)
                .setClientId(clientId)
                .setRedirectUri(Uri.parse(redirectUri))
                .setInstanceName(instanceName)
                .setBaseUrl(HttpUrl.get(application.getString(R.string.galrotro_api_base_url)))
                .additionalScopes(additionalScopes)
                .build();
    }

    /** The SDK built by initGalroTro; null before it has run. */
    public static GalroTro getGalroTro() {
        return galroTro;
    }
}
