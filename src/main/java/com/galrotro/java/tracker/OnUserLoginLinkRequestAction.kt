package com.galrotro.java.tracker

/**
 * Has no parameters, so every link request is reported identically.
 */
interface OnUserLoginLinkRequestAction {
    /**
     * Interaction with the link request on the user login page.
     */
    fun onUserLoginLinkRequestAction()
}
