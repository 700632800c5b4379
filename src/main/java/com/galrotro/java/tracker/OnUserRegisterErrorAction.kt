/*
 * Callback contract for a failed user registration, carrying the account type, email, numeric
 * error code and message.
 */
package com.galrotro.java.tracker

public interface OnUserRegisterErrorAction {
  public fun onUserRegisterErrorAction(
    accountType: TsmEnumUserRegisterAccountType,
    email: String,
    errorCode: Long,
    errorMessage: String,
    uiOrigin: TsmEnumUserRegisterUiOrigin? = null,
  )
}
