package com.galrotro.java.tracker

/**
 * Receives login failures. Account type, error code, message and credential source are required;
 * the rest default to null when unknown.
 */
interface OnUserLoginErrorAction {
    /**
     * Interaction with the user login screen that results in an error.
     * accountType: The type of account the user was trying to log into.
     * error_code: The code that comes back from an error screen.
     * error_message: The error message communicated on-screen.
     * credential_source: Whether the user was using a manual credential or social account.
     * email_username: The email or username that was entered by the user.
     * ui_origin: Where in the UI the action originated.
     * twofa_mode: The method of 2-step authentication that the user opted for.
     * event_id: Id of the event being interacted with.
     */
    fun onUserLoginErrorAction(
        accountType: TsmEnumUserLoginAccountType,
        errorCode: Long,
        errorMessage: kotlin.String,
        credentialSource: TsmEnumUserLoginCredentialSource,
        emailUsername: kotlin.String? = null,
        uiOrigin: TsmEnumUserLoginUiOrigin? = null,
        twofaMode: TsmEnumUserLoginTwofaMode? = null,
        eventId: Long? = null
    )
}
