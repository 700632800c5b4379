/*
 * Describes a navigation target for the auth flow as a data class holding one Args value, so
 * destinations with equal arguments compare equal.
 */
package com.galrotro.contract.navigation.destination

import com.galrotro.java.tracker.TsmEnumUserAuthUiOrigin
import com.galrotro.java.tracker.TsmEnumUserLoginSmartlockUiOrigin
import com.galrotro.java.tracker.TsmEnumUserLoginSplashUiOrigin
import com.galrotro.java.tracker.TsmEnumUserLoginUiOrigin
import com.galrotro.java.tracker.TsmEnumUserRegisterUiOrigin

data class AuthNavDestination(
    val args: Args,
) : AppDestination {
    /**
     * Every field is nullable and defaults to null, so callers set only the origins, message,
     * flags or email they need, and an empty Args() is valid.
     */
    data class Args(
        val tsmEnumUserLoginUiOrigin: TsmEnumUserLoginUiOrigin? = null,
        val tsmEnumUserAuthUiOrigin: TsmEnumUserAuthUiOrigin? = null,
        val tsmEnumUserLoginSplashUiOrigin: TsmEnumUserLoginSplashUiOrigin? = null,
        val tsmEnumUserRegisterUiOrigin: TsmEnumUserRegisterUiOrigin? = null,
        val tsmEnumUserLoginSmartlockUiOrigin: TsmEnumUserLoginSmartlockUiOrigin? = null,
        val message: String? = null,
        val loginOnly: Boolean? = null,
        val deferConnect: Boolean? = null,
        val emailAddress: String? = null,
    )
}
