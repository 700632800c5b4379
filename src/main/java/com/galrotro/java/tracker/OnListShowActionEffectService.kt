/*
 * Packages a list show report as an oolong effect so an update function can return it; the
 * injected callback is invoked with the nine values only when the runtime runs the effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnListShowActionEffectService @Inject constructor(
    private val actionCallback: OnListShowAction,
) {
    /**
     * The block never dispatches a message, so T is unconstrained and the same effect fits any
     * message type.
     */
    fun <T> listShowEffect(
        listId: String,
        totalResults: Long,
        listStyleType: String,
        absoluteRank: Long? = null,
        versionId: Long? = null,
        uiOrigin: TsmEnumListUiOrigin? = null,
        listKey: String? = null,
        listTitle: String? = null,
        performerId: Long? = null,
    ) = effect<T> {
      // absoluteRank, versionId and performerId are all Long? and passed by position, so their
      // order here must follow the interface exactly or values land in the wrong slots.
      actionCallback.onListShowAction(
          listId,
          totalResults,
          listStyleType,
          absoluteRank,
          versionId,
          uiOrigin,
          listKey,
          listTitle,
          performerId,
      )
    }
}
