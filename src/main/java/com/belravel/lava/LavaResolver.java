/*
 * Maps Lava links to intents for the router. Feature links open the pass screen or the SDK's inbox
 * activity. The action link hands its url parameter to the SDK and opens nothing itself.
 */
package com.belravel.lava;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belravel.common.android.integrations.IntegrationYCUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.melrarex.lavasdk.Lava;
import com.melrarex.lavasdk.internal.inbox.InboxActivity;

/**
 * Lava's links. Features: yc://feature/LAVA_PASS (the in-app pass) and yc://feature/LAVA_INBOX
 * (the inbox). Action: yc://action/LAVA?url=LINK hands a Lava link (pass or trigger) to the SDK.
 */
public class LavaResolver extends IntegrationYCUrlResolver {
    public static final String FEATURE_PASS = "LAVA_PASS";
    public static final String FEATURE_INBOX = "LAVA_INBOX";
    public static final String ACTION_LINK = "LAVA";

    @Override
    public String[] getFeatures() {
        return new String[]{FEATURE_PASS, FEATURE_INBOX, ACTION_LINK};
    }

    @Override
    public Intent resolve(YCUrl url, Context context) {
        String feature = url.getFeature();
        // Actions always return null. The SDK handles the link itself, and a missing, empty or
        // unhandled url is dropped without a word.
        if (url.isAction()) {
            String link = url.getQueryParameter("url");
            if (ACTION_LINK.equalsIgnoreCase(feature) && !TextUtils.isEmpty(link) && Lava.instance.canHandleDeepLink(link)) {
                Lava.instance.handleDeepLink(context, link);
            }
            return null;
        }
        // Feature names are compared ignoring case, so LAVA_PASS and lava_pass both match.
        if (FEATURE_PASS.equalsIgnoreCase(feature)) {
            return LavaPassActivity.buildIntent(context);
        }
        if (FEATURE_INBOX.equalsIgnoreCase(feature)) {
            return new Intent(context, InboxActivity.class);
        }
        // Any other feature does not belong to this resolver and gives null.
        return null;
    }
}
