/*
 * Mirrors Android's getString and getQuantityString: quantity selects the plural form, and args
 * fill the format placeholders.
 */
package com.galrotro.android.common

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/** Reads texts from the app's resources where no Context is at hand (presenters, controllers). */
interface ResourcesHelper {
    fun getString(@StringRes id: Int, vararg args: Any): String

    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg args: Any): String
}
