/*
 * Callback contract for reporting that a modal was dismissed.
 */
package com.galrotro.java.tracker

interface OnModalDismissAction {
  fun onModalDismissAction(
    modalType: TsmEnumModalModalType,
    uiOrigin: TsmEnumModalUiOrigin? = null
  )
}
