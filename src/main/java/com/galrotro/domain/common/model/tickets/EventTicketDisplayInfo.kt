package com.galrotro.domain.common.model.tickets

import com.galrotro.domain.common.model.rally.MetaItem
import com.galrotro.domain.common.model.rally.TitleMetadata
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The "display_info" block of an event's tickets: titles, layouts and their styles. */
@Serializable
@Parcelize
data class EventTicketDisplayInfo(
    override val meta: List<MetaItem> = emptyList(),
    override val layouts: EventTicketLayout? = null,
    @SerialName("layout_styles") override val layoutStyles: EventTicketLayoutStyles? = null,
    override val title: TitleMetadata = TitleMetadata(),
    @SerialName("short_title") override val shortTitle: TitleMetadata = TitleMetadata(),
) : EventTicketDisplayInfoProvider
