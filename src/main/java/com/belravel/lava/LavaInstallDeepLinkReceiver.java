/*
 * Routes one incoming link and closes. canHandleDeepLink decides whether the Lava SDK or
 * YCUrlResolver gets the link.
 */
package com.belravel.lava;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.melrarex.lavasdk.Lava;

/**
 * Receives the links of Lava's deep-link pushes: Lava's own links (pass, trigger) go back to the
 * SDK, the app's YC links to the router.
 */
public class LavaInstallDeepLinkReceiver extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        // An intent without data is simply finished.
        if (data != null) {
            String link = data.toString();
            if (Lava.instance.canHandleDeepLink(link)) {
                Lava.instance.handleDeepLink(this, link);
            } else {
                YCUrlResolver.get().resolveUrl(link, this);
            }
        }
        // The activity finishes in every case, so it never stays on screen.
        finish();
    }
}
