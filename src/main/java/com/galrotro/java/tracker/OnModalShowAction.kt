/*
 * Callback contract for reporting a shown modal, with optional item details.
 */
package com.galrotro.java.tracker

interface OnModalShowAction {
  fun onModalShowAction(
    modalType: TsmEnumModalModalType,
    itemId: String? = null,
    itemType: String? = null,
    uiOrigin: TsmEnumModalUiOrigin? = null
  )
}
