/*
 * Converts dp to pixels with the system display density, rounded: 10 dp at density 2.75 gives
 * 27.5, which rounds to 28.
 */
package com.belravel.common.android.ui;

import android.content.res.Resources;

/** Unit conversions for views built in code. */
public class UiUtils {
    public static int dpToPixels(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
