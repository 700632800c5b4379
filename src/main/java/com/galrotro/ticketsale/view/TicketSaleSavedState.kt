package com.galrotro.ticketsale.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the seller entered, kept across the screen's recreation. */
@Parcelize
data class TicketSaleSavedState(
    val selectedPrice: Int?,
    val selectedQuantity: Int?,
    val selectedPayoutMethodId: String?,
) : Parcelable
