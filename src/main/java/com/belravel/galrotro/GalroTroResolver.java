/*
 * Turns the GALROTRO feature link into an intent for the SDK's host activity and registers only
 * that feature.
 */
package com.belravel.galrotro;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.integrations.IntegrationYCUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.galrotro.android.sdk.anvil.activity.SdkHostActivity;

/**
 * The ticketing link, yc://feature/GALROTRO: opens the ticketing SDK's screens, starting at
 * My Tickets; event tickets and the rest open from there through the SDK's own navigation.
 * Nothing opens before initGalroTro has built the SDK.
 */
public class GalroTroResolver extends IntegrationYCUrlResolver {
    public static final String FEATURE = "GALROTRO";

    @Override
    public String[] getFeatures() {
        return new String[]{FEATURE};
    }

    @Override
    public Intent resolve(YCUrl url, Context context) {
        // Returns null for action links, for other features (compared ignoring case), and while
        // getGalroTro is still null, so the router opens nothing in those cases.
        if (url.isAction() || !FEATURE.equalsIgnoreCase(url.getFeature()) || GalroTroIntegration.getGalroTro() == null) {
            return null;
        }
        return new Intent(context, SdkHostActivity.class);
    }
}
