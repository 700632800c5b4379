package com.galrotro.android.contract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One ticket group picked for a sale: its event and the tickets of it to sell. */
@Parcelize
data class TicketGroupMeta(
    val ticketGroupId: String,
    val eventId: Long,
    val ticketIds: List<String>,
) : Parcelable
