package com.galrotro.android.environment

import com.belravel.nba.mobileapp.BuildConfig

/** What kind of build the SDK runs in. */
object SGEnvironment {
    /** Development builds fail loudly where release builds carry on. */
    @JvmStatic
    fun isDevBuild(): Boolean = BuildConfig.DEBUG
}
