/*
 * Turns an events-list show report into an oolong effect, so an update function can return the
 * tracking call as a side effect instead of calling the callback directly; nothing happens until
 * the runtime executes the returned effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnListEventsShowActionEffectService @Inject constructor(
    private val actionCallback: OnListEventsShowAction,
) {
    fun <T> listEventsShowEffect(
        numberOfPaginations: Long,
        totalEvents: Long,
        uiOrigin: TsmEnumListEventsUiOrigin,
        filterType: TsmEnumListEventsFilterType? = null,
        performerId: Long? = null,
        viewType: TsmEnumListEventsViewType? = null,
    ) = effect<T> {
      // All six values are passed by position, so the interface's null defaults never apply on
      // this path; the defaults declared on listEventsShowEffect are the ones callers actually
      // get.
      actionCallback.onListEventsShowAction(
          numberOfPaginations,
          totalEvents,
          uiOrigin,
          filterType,
          performerId,
          viewType,
      )
    }
}
