/*
 * Declares the callback for a list show event: listId, totalResults and listStyleType are
 * required, and the six trailing arguments become null when omitted.
 */
package com.galrotro.java.tracker

interface OnListShowAction {
    fun onListShowAction(
      listId: String,
      totalResults: Long,
      listStyleType: String,
      absoluteRank: Long? = null,
      versionId: Long? = null,
      uiOrigin: TsmEnumListUiOrigin? = null,
      listKey: String? = null,
      listTitle: String? = null,
      performerId: Long? = null,
    )
}
