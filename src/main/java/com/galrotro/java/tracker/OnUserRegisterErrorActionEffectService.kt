/*
 * Holds back a registration-error report inside an oolong Effect and passes it to the injected
 * OnUserRegisterErrorAction only when the effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserRegisterErrorActionEffectService @Inject constructor(
  private val actionCallback: OnUserRegisterErrorAction,
) {
  /**
   * Only uiOrigin may be null; the lambda ignores its argument, so any T works.
   */
  public fun <T> userRegisterErrorEffect(
    accountType: TsmEnumUserRegisterAccountType,
    email: String,
    errorCode: Long,
    errorMessage: String,
    uiOrigin: TsmEnumUserRegisterUiOrigin? = null,
  ): Effect<T> = effect { _ ->
    actionCallback.onUserRegisterErrorAction(accountType, email, errorCode, errorMessage, uiOrigin)
  }
}
