/*
 * Callback contract for the user performer untrack action; unlike tracking, it takes no performer
 * name.
 */
package com.galrotro.java.tracker

interface OnUserPerformerUntrackAction {
    fun onUserPerformerUntrackAction(
        performerId: Long,
        uiOrigin: TsmEnumUserPerformerUiOrigin? = null,
        interactionMethod: TsmEnumUserPerformerInteractionMethod? = null
    )
}
