package com.galrotro.contract.navigation

import com.galrotro.java.tracker.TsmEnumUserAuthUiOrigin
import com.galrotro.java.tracker.TsmEnumUserLoginSmartlockUiOrigin
import com.galrotro.java.tracker.TsmEnumUserLoginSplashUiOrigin
import com.galrotro.java.tracker.TsmEnumUserLoginUiOrigin
import com.galrotro.java.tracker.TsmEnumUserRegisterUiOrigin

/**
 * A navigation interface for other features that want to navigate to the Login/Registration screen.
 */
public interface AuthNavigable {
    /**
     * Navigate to Authentication feature (Login & Registration), with customisable behaviour.
     */
    public fun navigateToAuth(
        tsmEnumUserLoginUiOrigin: TsmEnumUserLoginUiOrigin? = null,
        tsmEnumUserAuthUiOrigin: TsmEnumUserAuthUiOrigin? = null,
        tsmEnumUserLoginSplashUiOrigin: TsmEnumUserLoginSplashUiOrigin? = null,
        tsmEnumUserRegisterUiOrigin: TsmEnumUserRegisterUiOrigin? = null,
        tsmEnumUserLoginSmartlockUiOrigin: TsmEnumUserLoginSmartlockUiOrigin? = null,
        message: String? = null,
        loginOnly: Boolean? = null,
        deferConnect: Boolean? = null,
        emailAddress: String? = null,
    )
}
