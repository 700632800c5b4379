/*
 * Declares the search-focus callback; its origin and view type are both optional.
 */
package com.galrotro.java.tracker

public interface OnSearchFocusAction {
  public fun onSearchFocusAction(uiOrigin: TsmEnumSearchUiOrigin? = null, viewType: String? =
      null)
}
