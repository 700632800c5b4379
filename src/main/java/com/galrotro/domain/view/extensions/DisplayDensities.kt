/*
 * Maps the display's exact dpi value to a DisplayDensity bucket.
 */
package com.galrotro.domain.view.extensions

import android.content.Context
import android.util.DisplayMetrics
import com.galrotro.domain.common.ui.DisplayDensity

/** The density bucket of this context's display. */
fun Context.displayDensity(): DisplayDensity = when (resources.displayMetrics.densityDpi) {
    DisplayMetrics.DENSITY_MEDIUM -> DisplayDensity.MDPI
    DisplayMetrics.DENSITY_HIGH -> DisplayDensity.HDPI
    DisplayMetrics.DENSITY_XHIGH -> DisplayDensity.XHDPI
    DisplayMetrics.DENSITY_XXHIGH -> DisplayDensity.XXHDPI
    // Only the five exact bucket values match; a density between them, such as 420 dpi, falls
    // through to OTHER.
    DisplayMetrics.DENSITY_XXXHIGH -> DisplayDensity.XXXHDPI
    else -> DisplayDensity.OTHER
}
