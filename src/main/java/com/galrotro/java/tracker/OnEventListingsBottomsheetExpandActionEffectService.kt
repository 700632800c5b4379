/*
 * Defers an expand report for one event. Building the effect only captures eventId, and the
 * injected callback runs when the returned function is invoked.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

class OnEventListingsBottomsheetExpandActionEffectService @Inject constructor(
    private val actionCallback: OnEventListingsBottomsheetExpandAction
) {
	public fun <T> eventListingsBottomsheetExpandEffect(
		eventId: Long
	): suspend (scope: CoroutineScope, output: (T) -> Unit) -> Any? = effect {
			// The output function is unused, so no message is sent back.
			_ ->
		// The injected callback performs the actual send.
		actionCallback.onEventListingsBottomsheetExpandAction(
			eventId = eventId
		)
	}
}
