package com.galrotro.domain.common.model.tickets

import kotlinx.serialization.Serializable

/** The Google Wallet "save" link for one or more tickets' passes. */
@Serializable
data class GooglePayPassesResponse(
    val url: String,
)
