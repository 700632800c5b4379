package com.galrotro.android.bulkticketsale.view

/**
 * The `BottomSheetContentPageCloseAction` class handles the invocation of a close action
 * for a composable bottom sheet content page.
 *
 * When an instance of this class is called, the provided close action is executed.
 *
 * @param closeAction A lambda representing the action to be executed when the content page is closed.
 */
private class BottomSheetContentPageCloseAction(
  private val closeAction: () -> Unit,
) : () -> Unit {

  /**
   * Holds the lambda and calls it only on invoke, so the close action runs when the page is
   * closed, not when this object is built.
   */
  override fun invoke() {
    closeAction()
  }
}
