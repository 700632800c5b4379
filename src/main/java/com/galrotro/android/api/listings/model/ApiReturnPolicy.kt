/*
 * Holds a listing's return policy decoded from JSON, with snake_case keys mapped through
 * SerialName, and is Parcelable so it can be passed between Android components.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field is nullable or has a default, so decoding fails if the JSON omits any key or sends null
 * for it.
 */
@Serializable
@Parcelize
data class ApiReturnPolicy(
    @SerialName("detail_display_title")
    val detailDisplayTitle: String,
    @SerialName("eligible_for_return_until_utc")
    val eligibleForReturnUntilUtc: String,
    @SerialName("faq_page_url")
    val faqPageUrl: String,
    val id: Long,
    @SerialName("rich_detail_display_body")
    val richDetailDisplayBody: String,
    @SerialName("summary_display_body")
    val summaryDisplayBody: String,
    @SerialName("summary_display_title")
    val summaryDisplayTitle: String
) : Parcelable
