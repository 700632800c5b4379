/*
 * Declares the callback for a list scroll event, where only listRank may be omitted and then
 * arrives as null.
 */
package com.galrotro.java.tracker

interface OnListScrollAction {
    fun onListScrollAction(
      listId: String,
      listKey: String,
      listTitle: String,
      maxItemsInView: Long,
      itemStyleType: String,
      endRank: Long,
      isEnd: Boolean,
      listRank: Long? = null,
    )
}
