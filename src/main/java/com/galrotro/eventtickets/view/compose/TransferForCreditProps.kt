package com.galrotro.eventtickets.view.compose

import com.galrotro.eventtickets.view.EventTicketsFragment

/** The transfer-for-credit offer of [flag]'s bucket, with the sheet's accept and decline buttons. */
data class TransferForCreditProps(
    val flag: EventTicketsFragment.TransferForCreditBucket,
    val acceptCallback: () -> Unit,
    val declineCallback: () -> Unit,
)
