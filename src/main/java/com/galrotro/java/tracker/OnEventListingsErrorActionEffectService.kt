/*
 * Turns an error report into a deferred effect. eventId, errorCode and errorMessage are captured
 * at build time and passed unchanged to OnEventListingsErrorAction once the returned function is
 * invoked.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

class OnEventListingsErrorActionEffectService @Inject constructor(
    private val actionCallback: OnEventListingsErrorAction
) {
	public fun <T> eventListingsErrorEffect(
		eventId: Long,
		errorCode: Long? = null,
		errorMessage: String? = null
	): suspend (scope: CoroutineScope, output: (T) -> Unit) -> Any? = effect {
			// The output function is ignored, so no message is dispatched.
			_ ->
		// The injected callback performs the actual send.
		actionCallback.onEventListingsErrorAction(
			eventId = eventId,
			errorCode = errorCode,
			errorMessage = errorMessage
		)
	}
}
