/*
 * Exposes a list view click report as an oolong effect: an update function returns it, and when
 * the runtime executes it the injected callback receives all fifteen values in declaration order.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnListViewClickActionEffectService @Inject constructor(
    private val actionCallback: OnListViewClickAction,
) {
    /**
     * Every parameter except uiOrigin defaults to null here, and because the call below passes all
     * of them, these defaults replace the interface's.
     */
    fun <T> listViewClickEffect(
        uiOrigin: TsmEnumListViewUiOrigin,
        listId: String? = null,
        listKey: String? = null,
        listTitle: String? = null,
        itemListId: String? = null,
        itemListKey: String? = null,
        itemListTitle: String? = null,
        listQuery: String? = null,
        query: String? = null,
        absoluteRank: Long? = null,
        relativeRank: Long? = null,
        parentRank: Long? = null,
        maxItemsInView: Long? = null,
        itemStyleType: String? = null,
        listStyleType: String? = null,
    ) = effect<T> {
      // The callback is invoked with every argument by position; swapping any of the same-typed
      // String? or Long? values still compiles but records wrong data.
      actionCallback.onListViewClickAction(
          uiOrigin,
          listId,
          listKey,
          listTitle,
          itemListId,
          itemListKey,
          itemListTitle,
          listQuery,
          query,
          absoluteRank,
          relativeRank,
          parentRank,
          maxItemsInView,
          itemStyleType,
          listStyleType,
      )
    }
}
