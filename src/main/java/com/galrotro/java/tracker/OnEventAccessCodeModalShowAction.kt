/*
 * Declares the callback reporting that an event's access-code modal was shown, with isPresale
 * optional.
 */
package com.galrotro.java.tracker

interface OnEventAccessCodeModalShowAction {
    fun onEventAccessCodeModalShowAction(
        eventId: Long,
        uiOrigin: TsmEnumEventAccessCodeModalUiOrigin,
        isPresale: Boolean? = null,
    )
}
