/*
 * A Compose-backed view that Epoxy fills through plain properties; the @AfterPropsSet hook then
 * bundles them into one EnhancedTicketItemProps. Because props is backed by mutableStateOf, that
 * assignment recomposes the content set in init. The content renders EnhancedTicketItem only once
 * props is non-null, so nothing is drawn before the first hook call. constrainedPropsContainer and
 * partiesClaimedPropsContainer must be set before the hook runs, or the lateinit access throws.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.airbnb.epoxy.AfterPropsSet
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.eventtickets.core.constraint.SortedEventTicketGroupMetaFields
import com.galrotro.eventtickets.core.logic.SortEventTicketMetaFieldsLogic
import com.galrotro.eventtickets.presentation.props.EnhancedTicketItemProps
import com.galrotro.eventtickets.presentation.props.PartiesClaimedPropsContainer
import com.galrotro.eventtickets.view.compose.EnhancedTicketItem

internal class EventTicketsEnhancedTicketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SgComposeView(context, attrs, defStyleAttr) {
    var props: EnhancedTicketItemProps? by mutableStateOf(null)

    /**
     * Wraps the ticket meta fields after sorting. The private constructor means it can only be
     * built through of, so the fields it holds have always passed through the sort; a null meta
     * list is treated as empty.
     */
    internal data class ConstrainedPropsContainer private constructor(
        val sortedTicketMetaFields: SortedEventTicketGroupMetaFields,
    ) {
        companion object {
            /** A ticket's meta fields in the order a ticket reads them (see [SortEventTicketMetaFieldsLogic]). */
            fun of(meta: List<TicketMeta>?): ConstrainedPropsContainer =
                ConstrainedPropsContainer(SortEventTicketMetaFieldsLogic.Impl()(meta.orEmpty()))
        }
    }

    lateinit var constrainedPropsContainer: ConstrainedPropsContainer

    lateinit var partiesClaimedPropsContainer: PartiesClaimedPropsContainer

    var notes: String? = null

    var infoClickListener: (() -> Unit)? = null

    var ticketCount: Int = 0

    var ticketClickListener: (() -> Unit)? = null

    init {
        setContent {
            props?.let { props -> EnhancedTicketItem(props) }
        }
    }

    @AfterPropsSet
    fun afterPropsSet() {
        // The listener lambdas are captured by value when this runs. Reassigning
        // ticketClickListener or infoClickListener later has no effect on the UI until this hook
        // runs again.
        props = EnhancedTicketItemProps(
            notes = notes,
            sortedMetaFields = constrainedPropsContainer.sortedTicketMetaFields,
            ticketCount = ticketCount,
            onTicketClicked = ticketClickListener,
            onInfoClicked = infoClickListener,
            partiesClaimedProps = partiesClaimedPropsContainer.data,
        )
    }
}
