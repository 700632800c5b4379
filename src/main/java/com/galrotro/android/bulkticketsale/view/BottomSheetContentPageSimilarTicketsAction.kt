package com.galrotro.android.bulkticketsale.view

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventProps

/**
 * Action invoked when the user taps similar tickets within the bottom sheet content page.
 *
 * If the event props are loaded and provide an `onUserTappedSimilarTickets` callback,
 * it is invoked with `true`; otherwise nothing happens.
 *
 * @param props The event props for the current page.
 */
private class BottomSheetContentPageSimilarTicketsAction(private val props: BulkTicketSaleEventProps) : () -> Unit {
  /**
   * Does nothing while the props are not loaded or when the loaded props have no
   * onUserTappedSimilarTickets callback.
   */
  override fun invoke() {
    props.loadedOrNull()?.onUserTappedSimilarTickets?.invoke(true)
  }
}
