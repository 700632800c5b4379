/*
 * Resolves strings and plurals from the application's resources, so it works without an activity;
 * format args are passed on to the platform calls unchanged.
 */
package com.galrotro.android.utilities

import android.app.Application
import com.galrotro.android.common.ResourcesHelper
import javax.inject.Inject

class ResourcesHelperImpl @Inject constructor(private val application: Application) : ResourcesHelper {
    override fun getString(id: Int, vararg args: Any): String = application.getString(id, *args)

    override fun getQuantityString(id: Int, quantity: Int, vararg args: Any): String =
        application.resources.getQuantityString(id, quantity, *args)
}
