package com.galrotro.java.tracker

/**
 * Only credential source is required on submit, so a submit can be reported before the account
 * type or username is known.
 */
interface OnUserLoginSubmitAction {
    /**
     * Interaction with the user for the purpose of submitting user_login and related objects.
     * credential_source: Whether the user was using a manual credential or social account.
     * account_type: The type of account the user is trying to log into.
     * email_username: The email or username that was entered by the user.
     * ui_origin: Where in the UI the action originated.
     */
    fun onUserLoginSubmitAction(
        credentialSource: TsmEnumUserLoginCredentialSource,
        accountType: TsmEnumUserLoginAccountType? = null,
        emailUsername: kotlin.String? = null,
        uiOrigin: TsmEnumUserLoginUiOrigin? = null
    )
}
