/*
 * Composes one page of the price bottom sheet by picking that page's event props from the loaded
 * sheet props and passing them, with a done action bound to the same pager and sheet state, to the
 * shared content-page composable.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

import com.galrotro.android.bulkticketsale.presentation.props.BulkEditPriceBottomSheetProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventProps

import kotlinx.coroutines.CoroutineScope

/**
 * A composable block of content for each page in the price bottom sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
private class PriceBottomSheetPageContent(
  private val props: BulkEditPriceBottomSheetProps,
  private val pagerState: PagerState,
  private val modalBottomSheetState: ModalBottomSheetState,
  private val onNavigateToSummary: () -> Unit,
  private val coroutineScope: CoroutineScope,
) : @Composable PagerScope.(page: Int) -> Unit {

  /**
   * Implementing an extension function type makes the PagerScope receiver the first parameter; it
   * goes unused here.
   */
  @Composable
  override fun invoke(
    pagerScope: PagerScope,
    page: Int,
  ) {
    // Requires props to be Loaded and page to be within eventsProps, otherwise the cast or the
    // index lookup throws.
    val eventProps: BulkTicketSaleEventProps = (props as BulkEditPriceBottomSheetProps.Loaded).eventsProps[page]

    // A new done action is built on each recomposition; when tapped it reports the pager's current
    // page and then hides the sheet.
    BulkTicketSaleEditPriceBottomSheetComposables.BottomSheetContentPage(
      eventProps,
      PriceBottomSheetDoneAction(coroutineScope, props, pagerState, modalBottomSheetState),
      pagerState,
      page,
      modalBottomSheetState,
      onNavigateToSummary,
    )
  }
}
