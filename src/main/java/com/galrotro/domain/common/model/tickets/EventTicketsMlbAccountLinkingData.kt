package com.galrotro.domain.common.model.tickets

import android.os.Parcelable
import com.galrotro.domain.common.model.MlbUserIntentType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The offer to link an MLB account, shown as a bottom sheet on an event's tickets. */
@Serializable
@Parcelize
data class EventTicketsMlbAccountLinkingData(
    @SerialName("banner_header") val bannerHeader: String,
    @SerialName("banner_text") val bannerText: String,
    @SerialName("button_text") val buttonText: String,
    @SerialName("link_url") val linkUrl: String,
    @SerialName("mlb_user_intent_type") val mlbUserIntentType: MlbUserIntentType,
) : Parcelable
