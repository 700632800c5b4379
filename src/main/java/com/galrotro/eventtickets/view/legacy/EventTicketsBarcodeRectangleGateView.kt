/*
 * Renders one event ticket as a clickable card: a vertical list of label rows driven by Epoxy
 * models, ad-hoc ticket info, a parties-claimed footer and a barcode cover. Callers assign the
 * lateinit inputs before onChanged runs, because onChanged reads data, ticket, colors and
 * partiesClaimedPropsContainer, and any of them still unset throws. The footer and cover are
 * Compose content reading snapshot-state fields, so assigning those fields recomposes them without
 * rebuilding views.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.dayofevent.ui.view.hasBarcodeDisplayValue
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketMsv
import com.galrotro.android.dayofevent.ui.view.shared.compose.BarcodeCoverViewComposables
import com.galrotro.android.epoxy.NoDuplicateSimpleEpoxyController
import com.galrotro.android.ui.utilities.DrawableUtil
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTransitionGroupCompat
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.eventtickets.presentation.props.PartiesClaimedProps
import com.galrotro.eventtickets.presentation.props.PartiesClaimedPropsContainer
import com.galrotro.eventtickets.view.compose.PartiesClaimedComposables
import com.galrotro.eventtickets.view.databinding.SgeTicketsEventTicketsRectangleGateTicketViewBinding

class EventTicketsBarcodeRectangleGateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : EventTicketsCard(context, attrs, defStyleAttr) {
    override lateinit var ticket: EventTicket

    lateinit var ticketGroup: EventTicketGroup

    override lateinit var colors: Colors

    lateinit var partiesClaimedPropsContainer: PartiesClaimedPropsContainer

    lateinit var data: List<EpoxyModel<*>>

    override var isOnlyItem: Boolean by RequestLayoutOnSetDelegate(defaultValue = false)

    override lateinit var displayMode: EventTicketGroup.DisplayMode

    override var brightnessModeEnabled: Boolean = false

    var ticketCardClickListener: ((EventTicket, EventTicketGroup) -> Unit)? = null

    /**
     * Compose state read inside the barcodeCover content, so each assignment redraws the cover.
     */
    var isBarcodeCovered: Boolean by mutableStateOf(false)

    /**
     * Compose state read inside the footer content; null is passed straight through to the footer
     * composable.
     */
    var partiesClaimedProps by mutableStateOf<PartiesClaimedProps?>(null)

    private val epoxyController = NoDuplicateSimpleEpoxyController()

    final override val eventTicketMsvView: EventTicketMsv
        get() = binding.eventTicketMsv

    private val binding: SgeTicketsEventTicketsRectangleGateTicketViewBinding

    init {
        binding = SgeTicketsEventTicketsRectangleGateTicketViewBinding.inflate(layoutInflater(), this)

        // Nested scrolling is off so the label list does not scroll on its own inside an outer
        // list, and a one-column vertical grid places each model on its own row with 2dp between
        // views.
        binding.ticketLabelsRecycler.apply {
            ViewCompat.setNestedScrollingEnabled(this, false)
            layoutManager = GridLayoutManager(context, 1, RecyclerView.VERTICAL, false)
            addItemDecoration(PaddingOnInsideViewsDecoration(padding = 2.dpToPx(context)))
            adapter = epoxyController.adapter
        }

        // Injection is skipped in the layout editor preview.
        if (!isInEditMode) {
            getViewInjector(context).inject(this)
        }

        setTransitionGroupCompat(true)

        setForeground(DrawableUtil.getDefaultRipple(context, false))

        binding.partiesClaimedFooter.setContent {
            PartiesClaimedComposables.PartiesClaimedFooter(
                partiesClaimedProps = partiesClaimedProps,
            )
        }

        binding.barcodeCover.setContent {
            BarcodeCoverViewComposables.BarcodeCoverViewComposable(isCoverVisible = isBarcodeCovered)
        }
    }

    override fun onChanged() {
        super.onChanged()

        // Models are set again on every change, so the labels always match the latest data list.
        epoxyController.setModels(data)

        // The listener is replaced on each change, and its lambda reads ticket and ticketGroup
        // only when clicked, so it reports the values current at click time.
        setOnClickListener {
            ticketCardClickListener?.invoke(ticket, ticketGroup)
        }

        setForeground(DrawableUtil.getDefaultRipple(context, false))

        binding.adHocInfo.setData(ticket, colors)

        // Copying the container's data into the state field recomposes the footer with it.
        val props = partiesClaimedPropsContainer.data
        // For example, a ticket without a barcode display value stays uncovered whatever the props
        // say.
        partiesClaimedProps = props

        // Only cover a barcode that actually has something to display
        isBarcodeCovered = ticket.hasBarcodeDisplayValue() && PartiesClaimedProps.shouldShowBarcodeCover(props)
    }
}
