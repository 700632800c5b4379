/*
 * Renders a ticket group's action bar through Compose inside a classic view. The caller sets
 * colors, party and ticketGroupActions, and optionally listener and userId, then calls
 * afterPropsSet. That call builds TicketsActionBarProps into Compose state, which makes the
 * content set in init recompose. Every action that is kept routes taps to the listener's party
 * overview.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.dayofevent.ui.view.shared.compose.Action
import com.galrotro.android.dayofevent.ui.view.shared.compose.TicketsActionBar
import com.galrotro.android.dayofevent.ui.view.shared.compose.TicketsActionBarBackground
import com.galrotro.android.dayofevent.ui.view.shared.compose.TicketsActionBarProps
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.legacy.color.R
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.java.util.toColorIntOrNull

class EventTicketsActionBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SgComposeView(context, attrs, defStyleAttr) {

    /**
     * Accessing this before assignment throws, so it and the next two lateinits must be set before
     * afterPropsSet.
     */
    lateinit var colors: Colors
    lateinit var party: PartyResponse
    lateinit var ticketGroupActions: List<EventTicketGroup.Action>
    var listener: EventTicketsEpoxyTransformer.Listener? = null
    var userId: Long? = null

    /**
     * Because this is Compose state, the setContent block re-runs when it changes. It stays null
     * until afterPropsSet, so nothing is drawn before then.
     */
    private var props: TicketsActionBarProps? by mutableStateOf(null)

    init {
        setContent {
            props?.let { TicketsActionBar(props = it) }
        }
    }

    /**
     * Rebuilds the props from the current fields, so call it again after changing any of them.
     */
    fun afterPropsSet() {
        props = TicketsActionBarProps(
            actions = ticketGroupActions.mapNotNull { action ->
                when (action.type) {
                    EventTicketGroup.Action.Type.MANAGE_PARTY -> {
                        Action.ManageParty {
                            navigateToPartyOverview()
                        }
                    }
                    EventTicketGroup.Action.Type.VIEW_PARTY -> {
                        Action.ViewParty {
                            navigateToPartyOverview()
                        }
                    }
                    else -> {
                        null
                    }
                }
            },
            iconTint = Color(
                colors.iconForeground.toColorIntOrNull() ?: getThemeColorCompat(
                    R.attr.sgColorIconPrimary
                )
            ),
            textColor = DesignSystemTypography.Color.Primary,
            backgroundColor = TicketsActionBarBackground.LIGHT
        )
    }

    /**
     * Does nothing when no listener is set. isHost is false whenever userId is null, even if the
     * party has a host.
     */
    private fun navigateToPartyOverview() {
        listener?.openPartyOverview(
            eventId = party.eventId,
            partyId = party.id,
            isHost = userId != null && userId == party.host.id
        )
    }
}
