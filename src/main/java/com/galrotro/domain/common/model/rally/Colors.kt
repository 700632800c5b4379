package com.galrotro.domain.common.model.rally

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The hex colors an event's ticket screens are drawn in; an absent one keeps the default. */
@Serializable
@Parcelize
data class Colors(
    @SerialName("primary_text") val primaryText: String? = null,
    @SerialName("icon_foreground") val iconForeground: String? = null,
    @SerialName("header_background") val headerBackground: String? = null,
    @SerialName("header_divider") val headerDivider: String? = null,
    @SerialName("header_top_left") val headerTopLeft: String? = null,
    @SerialName("header_top_right") val headerTopRight: String? = null,
    @SerialName("button_color_type") val buttonColorType: ButtonColorType? = null,
) : Parcelable
