package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventProps
import com.galrotro.android.design.compose.preview.SgPreview

@DefaultPreviews
@Composable
@Suppress("MagicNumber")
fun PreviewEditPriceBottomSheet() = SgPreview {
  // A fixed 360 dp width keeps the preview at a phone-like size.
  Box(modifier = Modifier.width(360.dp)) {
    // Delivery costs are subtracted so the previews show the price before delivery, for example
    // 120 minus 20 gives 100.
    val price = listingData[2].price - listingData[2].deliveryCosts

    val props = remember {
      // Remembered so the preview builds its props once instead of on every recomposition.
      Poller<BulkTicketSaleEventProps>().asEventProps(*listingData.toTypedArray())
    }

    // windowSize is overridden to 10 so this preview renders the multi-listing layout from all
    // listingData entries.
    EditPriceBottomSheet(
      booleans = singleWindowBooleans.copy(
        windowSize = 10,
      ),
      window = price,
      window1 = price,
      window2 = price,
      props = props.value,
      targetPage = { 0 to {} },
      meta = TicketAcquisitionMeta.PartnerSell,
    )
  }
}

@DefaultPreviews
@Composable
@Suppress("MagicNumber")
fun PreviewEditPriceBottomSheetSingle() = SgPreview {
  Box(modifier = Modifier.width(360.dp)) {
    val price = listingData[2].price - listingData[2].deliveryCosts

    val props = remember {
      // Only the first listing is kept, so the pager has a single page.
      Poller<BulkTicketSaleEventProps>().asEventProps(*listingData.filterIndexed { index, _ -> index == 0 }.toTypedArray())
    }

    EditPriceBottomSheet(
      booleans = singleWindowBooleans,
      window = price,
      window1 = price,
      window2 = price,
      props = props.value,
      targetPage = { 0 to {} },
      meta = TicketAcquisitionMeta.PartnerSell,
    )
  }
}

@DefaultPreviews
@Composable
@Suppress("MagicNumber")
fun PreviewEditPriceBottomSheetSingleNoBottomHalf() = SgPreview {
  Box(modifier = Modifier.width(360.dp)) {
    val price = listingData[2].price - listingData[2].deliveryCosts

    val props = remember {
      Poller<BulkTicketSaleEventProps>().asEventProps(*listingData.filterIndexed { index, _ -> index == 0 }.toTypedArray())
    }

    EditPriceBottomSheet(
      booleans = singleWindowBooleans,
      window = price,
      window1 = price,
      window2 = price,
      props = props.value,
      targetPage = { 0 to {} },
      meta = TicketAcquisitionMeta.PartnerSell,
    )
  }
}
