/*
 * Compose-backed view that lists the event's helpful links and an optional passes action inside a
 * classic view hierarchy. Four Compose state properties feed a single EventTicketsHelpfulLinks
 * call in setContent, so any assignment recomposes it. Each link keeps its own click handler,
 * while the tint and the text colour are shared by all links.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.eventtickets.view.compose.EventTicketsHelpfulLinks
import com.galrotro.eventtickets.view.compose.EventTicketsHelpfulLinksCellProps
import com.galrotro.eventtickets.view.compose.EventTicketsHelpfulLinksViewProps
import com.galrotro.eventtickets.view.compose.EventTicketsHelpfulLinksViewProps.EventTicketsHelpfulLinksAction
import com.galrotro.java.util.toColorIntOrNull

/**
 * Classic-view host of the event's helpful links (calendar, directions, support, ...) and of the
 * passes action; each action carries its own click handler. The link arrows take the event's icon
 * colour, the texts follow the background's [viewTheme].
 */
class InteropEventTicketsHelpfulLinksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SgComposeView(context, attrs, defStyleAttr) {

    /**
     * Starts empty, so a view that is never given actions shows no links.
     */
    var actions: List<EventTicketsHelpfulLinksAction> by mutableStateOf(emptyList())
    var passesAction: EventTicketsHelpfulLinksAction? by mutableStateOf(null)
    var viewTheme: ViewTheme? by mutableStateOf(null)
    var colors: Colors? by mutableStateOf(null)

    init {
        setContent {
            // Worked out on each recomposition; when colors is null or the conversion gives no
            // int, the tint is null for every link.
            val tint = colors?.iconForeground.toColorIntOrNull()?.let { Color(it) }
            // Each action becomes one cell with its own handler and the shared tint; passesAction
            // is passed through unchanged.
            EventTicketsHelpfulLinks(
                props = EventTicketsHelpfulLinksViewProps(
                    links = actions.map { link ->
                        EventTicketsHelpfulLinksCellProps(onClick = link.clickHandler, action = link.action, tintColor = tint)
                    },
                    passesAction = passesAction,
                    textColor = if (viewTheme == ViewTheme.LIGHT) {
                        // LIGHT picks Primary; any other theme, null included, picks PrimaryAlt.
                        DesignSystemTypography.Color.Primary
                    } else {
                        DesignSystemTypography.Color.PrimaryAlt
                    },
                ),
            )
        }
    }

    /**
     * Contract for receiving the EventTicketsResponse.Action of a clicked helpful link.
     */
    interface Listener {
        fun onClickHelpfulLink(action: EventTicketsResponse.Action)
    }
}
