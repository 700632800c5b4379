/*
 * Hosts a Compose header for an event-ticket screen inside a classic view. Callers assign data,
 * and optionally helpfulLinkAction and listener, then call setData to build
 * EventTicketsHeaderProps. Because props is Compose state, that assignment makes the content set
 * in init recompose with the new props.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.dayofevent.ui.view.shared.compose.EventTicketsHeaderComposables
import com.galrotro.android.dayofevent.ui.view.shared.compose.EventTicketsHeaderProps
import com.galrotro.android.dayofevent.ui.view.shared.compose.mapEventTicketContentToProps
import com.galrotro.domain.common.model.tickets.EventTicketContent
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

class InteropEventTicketsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SgComposeView(context, attrs, defStyleAttr) {

    interface Listener {
        fun onClickHelpHeaderTab(action: EventTicketsResponse.Action?)
        fun onHeaderLoaded()
    }

    /**
     * Must be assigned before setData reads it, or the lateinit access throws.
     */
    lateinit var data: EventTicketContent

    var helpfulLinkAction: EventTicketsResponse.Action? = null
    var listener: Listener? = null

    var props: EventTicketsHeaderProps? by mutableStateOf(null)

    fun setData() {
        // A null helpfulLinkAction yields no help callback; otherwise the lambda reads
        // helpfulLinkAction and listener at click time, not when the props are built.
        props = EventTicketsHeaderProps(
            onHelpClicked = helpfulLinkAction?.let { { listener?.onClickHelpHeaderTab(helpfulLinkAction) } },
            textProps = mapEventTicketContentToProps(context, data),
            data = data,
            onImageLoadFinished = {
                listener?.onHeaderLoaded()
            },
        )
    }

    init {
        setContent {
            // Nothing is drawn until setData has assigned props.
            props?.let {
                EventTicketsHeaderComposables.EventTicketsHeaderView(props = it)
            }
        }
    }
}
