/*
 * Shows a notice card drawn with Compose inside a classic Android view, so it can sit in a
 * view-based list. The four text properties are backed by Compose state, and assigning any of them
 * recomposes the card. The button click reads eventId and navigates to the wallet manager
 * destination for that event.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.WalletManagerNavDestination
import com.galrotro.eventtickets.view.compose.EventTicketsNoticeCard
import javax.inject.Inject

/**
 * The notice card of the event tickets screen (e.g. "add your tickets to a wallet"); its button
 * opens the wallet sheet of [eventId].
 */
class EventTicketsNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SgComposeView(context, attrs, defStyleAttr) {

    /**
     * Injected in init except in edit mode, so in a layout preview it stays unset.
     */
    @Inject
    lateinit var navigator: Navigator

    /**
     * This is a plain field, not Compose state, so changing it does not recompose; the click
     * handler reads it when clicked and so uses the latest value.
     */
    var eventId: Long = 0L
    var badgeText: String by mutableStateOf("")
    var contentTitle: String by mutableStateOf("")
    var contentBody: String by mutableStateOf("")
    var buttonText: String by mutableStateOf("")

    init {
        if (!isInEditMode) {
            getViewInjector(context).inject(this)
        }
        setContent {
            EventTicketsNoticeCard(
                props = Props(
                    badgeText = badgeText,
                    contentTitle = contentTitle,
                    contentBody = contentBody,
                    buttonText = buttonText,
                    onButtonClick = {
                        navigator.navigate(WalletManagerNavDestination(WalletManagerNavDestination.Args(eventId)))
                    },
                ),
            )
        }
    }

    /**
     * Bundles the card's inputs, click action included, into the single value passed to
     * EventTicketsNoticeCard.
     */
    data class Props(
        val badgeText: String,
        val contentTitle: String,
        val contentBody: String,
        val buttonText: String,
        val onButtonClick: () -> Unit,
    )
}
