/*
 * Models a feed page as nested layers. The response holds a content list with its view, section
 * type, paging links and load button, and that list's data holds the items and their heading
 * texts. MyTicketsBuzzfeedInput and MyTicketsBuzzfeedState are plain, unserialized classes, used
 * for asking for the feed and tracking how loading it stands.
 */
package com.galrotro.domain.common.model.mytickets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One page of the My Tickets feed. */
@Serializable
data class MyTicketsBuzzfeedResponse(
    val data: MyTicketsBuzzfeedContentList,
)

/** Which section of My Tickets a list is. */
@Serializable
enum class HeadingType {
    @SerialName("upcoming_events") UPCOMING_EVENTS,
    @SerialName("past_events") PAST_EVENTS,
}

/** Where a list continues ([nextUrl]) and where it starts over ([headUrl]). */
@Serializable
data class Meta(
    @SerialName("head_url") val headUrl: String? = null,
    @SerialName("next_url") val nextUrl: String? = null,
)

/** A list of the feed: its kind, its paging and its items. */
@Serializable
data class MyTicketsBuzzfeedContentList(
    val view: String = "",
    val data: MyTicketsBuzzfeedList,
    val type: HeadingType? = null,
    val meta: Meta? = null,
    @SerialName("load_button") val loadButton: LoadButton? = null,
    val localMetadata: LocalMetadata? = null,
) {
    /** A list that no parent list holds counts as the last of its parent. */
    fun isLastInParent(): Boolean = localMetadata?.isLastInParent ?: true

    /** The button that loads the list's next page by hand. */
    @Serializable
    data class LoadButton(val text: String? = null)
}

/**
 * The items and the display info default to empty. A list object lacking data or display_info
 * therefore decodes with no items and a DisplayInfo whose texts are null.
 */
@Serializable
data class MyTicketsBuzzfeedList(
    val data: List<MyTicketsBuzzfeedContent> = emptyList(),
    @SerialName("display_info") val displayInfo: DisplayInfo = DisplayInfo(),
) {
    @Serializable
    data class DisplayInfo(
        val title: String? = null,
        val subtitle: String? = null,
    )
}

/** What the feed is asked for: extra query parameters of its first page. */
data class MyTicketsBuzzfeedInput(
    val queryParameters: Map<String, String> = emptyMap(),
)

/** Where loading the feed stands. */
sealed class MyTicketsBuzzfeedState {
    object None : MyTicketsBuzzfeedState()
    object Loading : MyTicketsBuzzfeedState()
    object Complete : MyTicketsBuzzfeedState()
    object NoMoreNext : MyTicketsBuzzfeedState()

    /** Loading failed with [throwable]. */
    sealed class Error(open val throwable: Throwable) : MyTicketsBuzzfeedState()
    /**
     * ErrorReloading and ErrorLoadingMore both extend Error, so a check for Error matches either
     * one. Each passes its throwable to Error's constructor as well as overriding it.
     */
    data class ErrorReloading(override val throwable: Throwable) : Error(throwable)
    data class ErrorLoadingMore(override val throwable: Throwable) : Error(throwable)
}
