/*
 * Callback contract for the user performer track action; the effect service passes its arguments
 * to this method unchanged.
 */
package com.galrotro.java.tracker

interface OnUserPerformerTrackAction {
    /**
     * Only performerId is required; origin, interaction method and name may be null.
     */
    fun onUserPerformerTrackAction(
        performerId: Long,
        uiOrigin: TsmEnumUserPerformerUiOrigin? = null,
        interactionMethod: TsmEnumUserPerformerInteractionMethod? = null,
        performerName: String? = null
    )
}
