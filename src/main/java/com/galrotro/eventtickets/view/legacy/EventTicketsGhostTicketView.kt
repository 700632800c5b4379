/*
 * Draws, inside a Compose-hosting view, a centred title, a body and one text button for a party.
 * The Epoxy model first sets party and listener, then calls afterPropsSet. That call copies both
 * into a single Compose state, and the content recomposes from that state. The body text, the
 * button text and the button's action all follow party.hasUnclaimedTickets().
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.eventtickets.view.R

/**
 * The stand-in ticket a party member sees while holding none of the party's tickets: it offers
 * the party's unclaimed tickets, or the event's listings once every ticket is claimed.
 */
class EventTicketsGhostTicketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SgComposeView(context, attrs, defStyleAttr) {

    /**
     * Must be set before afterPropsSet runs, because reading a lateinit property that is unset
     * throws. The Kotlin setter also rejects null passed from Java.
     */
    lateinit var party: PartyResponse

    /**
     * The model nulls this field on unbind. The content reads the copy held in shown, not this
     * field.
     */
    var listener: EventTicketsEpoxyTransformer.Listener? = null

    /**
     * Stays null until the first afterPropsSet, so nothing is drawn before the first bind. Party
     * and listener are written as one pair, so a recomposition never sees one updated without the
     * other.
     */
    private var shown: Pair<PartyResponse, EventTicketsEpoxyTransformer.Listener?>? by mutableStateOf(null)

    init {
        setContent {
            // Reading shown here subscribes the content to later binds, and GhostTicket is
            // composed only while a pair is present.
            shown?.let { (party, listener) -> GhostTicket(party, listener) }
        }
    }

    /** Called by the model once party and listener are bound; each bind reports the ghost ticket as shown. */
    fun afterPropsSet() {
        shown = party to listener
        listener?.onPartyGhostTicketShown(party.eventId)
    }
}

@Composable
private fun GhostTicket(party: PartyResponse, listener: EventTicketsEpoxyTransformer.Listener?) {
    // This one flag picks the whole branch. True gives the available body and button, and a tap
    // claims through party.shareUrl. False gives the unavailable texts, and a tap passes
    // party.eventId to find more tickets.
    val canClaim = party.hasUnclaimedTickets()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
                vertical = DesignSystemTheme.dimensions.contentVerticalMargin,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingSmall),
    ) {
        DesignSystemText(
            text = stringResource(R.string.sg_parties_ghost_ticket_overlay_title),
            style = DesignSystemTypography.Style.Text1Strong,
        )
        DesignSystemText(
            text = stringResource(
                if (canClaim) {
                    R.string.sg_parties_ghost_ticket_overlay_body_available
                } else {
                    R.string.sg_parties_ghost_ticket_overlay_body_unavailable
                },
            ),
            style = DesignSystemTypography.Style.Text3,
        )
        DesignSystemTextButton(
            onClick = {
                if (canClaim) {
                    // With a null listener the tap does nothing in either branch.
                    listener?.onPartyClaimMoreTickets(party.shareUrl)
                } else {
                    listener?.onPartyFindMoreTickets(party.eventId)
                }
            },
            text = stringResource(
                if (canClaim) {
                    R.string.sg_parties_ghost_ticket_overlay_button_available
                } else {
                    R.string.sg_parties_ghost_ticket_overlay_button_unavailable
                },
            ),
        )
    }
}
