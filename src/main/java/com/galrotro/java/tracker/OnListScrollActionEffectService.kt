/*
 * Lets an update function return a list scroll report as an oolong effect, which calls the
 * injected callback with the same eight values once the runtime executes it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnListScrollActionEffectService @Inject constructor(
    private val actionCallback: OnListScrollAction,
) {
    fun <T> listScrollEffect(
        listId: String,
        listKey: String,
        listTitle: String,
        maxItemsInView: Long,
        itemStyleType: String,
        endRank: Long,
        isEnd: Boolean,
        listRank: Long? = null,
    ) = effect<T> {
      // Arguments go by position, and listId, listKey, listTitle and itemStyleType are all String,
      // so reordering them still compiles but swaps the values the callback records.
      actionCallback.onListScrollAction(
          listId,
          listKey,
          listTitle,
          maxItemsInView,
          itemStyleType,
          endRank,
          isEnd,
          listRank,
      )
    }
}
