package com.galrotro.android.bulkticketsale.view

/**
 * Callback that does nothing when invoked.
 *
 * Serves as a default no-op action for the bottom sheet button.
 */
private object BottomSheetButtonNoOpAction : () -> Unit {
  /**
   * Returns Unit without side effects, so it can be passed wherever a button action is required
   * but nothing should happen.
   */
  override fun invoke(): Unit = Unit
}
