/*
 * Answers Android API-level checks for callers; three checks return true without consulting the
 * device, and only isPieOrLater compares Build.VERSION.SDK_INT against P.
 */
package com.dalbenex.dalbenexSDK.utils;

import android.os.Build;

public class AndroidVersionUtils {
    public static boolean isMarshmallowOrLater() {
        return true;
    }

    public static boolean isNougatOrLater()
    {
        return true;
    }

    public static boolean isOreoOrLater()
    {
        return true;
    }

    public static boolean isPieOrLater()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
