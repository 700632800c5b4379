/*
 * Wraps the bottom-sheet collapse callback in an Oolong effect. The callback receives the event id
 * only when the returned effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

public class OnEventListingsBottomsheetCollapseActionEffectService @Inject constructor(
    private val actionCallback: OnEventListingsBottomsheetCollapseAction
) {
    public fun <T> eventListingsBottomsheetCollapseEffect(eventId: Long) = effect<T> {
        actionCallback.onEventListingsBottomsheetCollapseAction(eventId)
    }
}
