/*
 * Declares the callback for a list view click, where only uiOrigin is required and the other
 * fourteen values describe the clicked list, item, query and ranks.
 */
package com.galrotro.java.tracker

interface OnListViewClickAction {
    /**
     * Many neighbouring parameters share String? or Long? types, so calling by name avoids
     * misaligned values; omitted ones arrive as null.
     */
    fun onListViewClickAction(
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
    )
}
