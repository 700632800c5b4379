// Stand-in for the Lyft Android SDK's deep link module (com.lyft.deeplink, not served): opens the
// Lyft app on a ride request when it is installed, else the Lyft app's store page.
package com.lyft.deeplink;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class DeepLink {

    static final String LYFT_PACKAGE = "me.lyft.android";

    private DeepLink() {
    }

    public static boolean isLyftInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(LYFT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Starts the ride request of the params in the Lyft app; false when nothing could be opened. */
    public static boolean launchLyftApp(Context context, DeepLinkParams params) {
        Uri uri = isLyftInstalled(context)
                ? params.toUri()
                : Uri.parse("https://play.google.com/store/apps/details?id=" + LYFT_PACKAGE);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
