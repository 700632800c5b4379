/*
 * Decodes the feed item whose discriminator is "account_link". The shared item fields come from
 * the item's own envelope, and the banner's header, text, button label and link come from data.
 * Everything beyond id and data is optional.
 */
package com.galrotro.domain.common.model.mytickets

import android.os.Parcelable
import com.galrotro.domain.common.model.MlbUserIntentType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A banner asking the user to link their league account, to buy or to sell. */
@Serializable
@SerialName("account_link")
@Parcelize
data class MyTicketsBuzzfeedContentAccountLink(
    override val id: String,
    override var localMetadata: LocalMetadata? = null,
    override val meta: MetaDefault? = null,
    val data: Data,
    @SerialName("style_type") override val rawStyleType: String? = null,
) : MyTicketsBuzzfeedContent() {

    /**
     * Every text field is optional. A missing user_intent_type decodes as MlbUserIntentType.BUYER.
     */
    @Serializable
    @Parcelize
    data class Data(
        @SerialName("banner_header") val bannerHeader: String? = null,
        @SerialName("banner_text") val bannerText: String? = null,
        @SerialName("button_text") val buttonText: String? = null,
        @SerialName("link_url") val linkUrl: String? = null,
        @SerialName("user_intent_type") val mlbUserIntentType: MlbUserIntentType = MlbUserIntentType.BUYER,
    ) : Parcelable
}
