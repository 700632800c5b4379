/*
 * Thin wrapper over android.util.Log. Verbose messages go under the shared tag or a caller's tag,
 * and errors always use the shared tag together with the throwable.
 */
package com.belravel.common.android.util;

import android.util.Log;

/**
 * The framework's debug log: one tag for the app unless the caller names its own.
 */
public class DLog {

    public static final String TAG = "YC";

    public static void v(String message) {
        Log.v(TAG, message);
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
