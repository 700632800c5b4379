/*
 * Renders the results of a bulk ticket sale as a lazily built vertical list with one success card
 * for each successful listing in the displayed props.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventInfoProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleResultsScreenProps
import com.galrotro.android.design.compose.preview.SgPreview

object BulkTicketSaleResultsComposables {

  @Composable
  fun ResultsScreen(props: BulkTicketSaleResultsScreenProps.Displayed) {
    LazyColumn {
      // The count comes from the list size and each slot reads its props by position, so an empty
      // list draws nothing.
      items(props.successfulListingsProps.size) { index ->
        SuccessfulListing(props.successfulListingsProps[index])
      }
    }
  }

  @Composable
  fun SuccessfulListing(props: BulkTicketSaleEventInfoProps) {
    BulkTicketSaleSuccessCard(props)
  }
}

@Composable
fun PreviewSingleSuccess() {
  SgPreview {
  }
}

@Composable
fun PreviewSingleSuccessNfl() {
  SgPreview {
  }
}

@Composable
fun PreviewSingleFail() {
  SgPreview {
  }
}

@Composable
fun PreviewOneOfEach() {
  SgPreview {
  }
}
