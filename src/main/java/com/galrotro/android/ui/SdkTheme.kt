/*
 * A theme override shared by the whole process.
 */
package com.galrotro.android.ui

import androidx.annotation.StyleRes

/**
 * The theme that the SDK's screens wrap their context in. The host may set its own [theme];
 * otherwise the SDK's default theme is used.
 */
object SdkTheme {
    @StyleRes
    @JvmStatic
    var theme: Int = 0

    /**
     * Zero means unset, since no style resource has id 0; any other value is used as it is.
     */
    @StyleRes
    @JvmStatic
    fun requireTheme(): Int = if (theme != 0) theme else R.style.SgSdkTheme
}
