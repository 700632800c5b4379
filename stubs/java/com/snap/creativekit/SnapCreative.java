// Stand-in for Snap's Creative Kit (com.snap.creativekit, not served): hands out the API that sends
// content to the Snapchat app and the factory that turns files into stickers.
package com.snap.creativekit;

import android.content.Context;
import com.snap.creativekit.api.SnapCreativeKitApi;
import com.snap.creativekit.media.SnapMediaFactory;

public final class SnapCreative {

    private SnapCreative() {
    }

    public static SnapCreativeKitApi getApi(Context context) {
        return new SnapCreativeKitApi(context.getApplicationContext());
    }

    public static SnapMediaFactory getMediaFactory(Context context) {
        return new SnapMediaFactory();
    }
}
