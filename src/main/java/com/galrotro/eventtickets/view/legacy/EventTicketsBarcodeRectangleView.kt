/*
 * A ticket card that shows one event ticket as a rectangle, with its banner, section, row and
 * seat, ad hoc info, a parties-claimed footer and a barcode cover. The init block inflates the
 * layout and sets Compose content for the footer and the cover once; that content reads two
 * snapshot-state fields. onChanged later refills the bound views and updates those fields. The
 * lateinit properties ticket, ticketGroup, colors and partiesClaimedPropsContainer must all be set
 * before onChanged runs, or reading them throws.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.galrotro.android.dayofevent.ui.view.hasBarcodeDisplayValue
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketMsv
import com.galrotro.android.dayofevent.ui.view.shared.compose.BarcodeCoverViewComposables
import com.galrotro.android.ui.utilities.DrawableUtil
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTransitionGroupCompat
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.eventtickets.presentation.props.PartiesClaimedProps
import com.galrotro.eventtickets.presentation.props.PartiesClaimedPropsContainer
import com.galrotro.eventtickets.view.compose.PartiesClaimedComposables
import com.galrotro.eventtickets.view.databinding.SgeTicketsEventTicketsRectangleTicketViewBinding
import com.galrotro.kotlin.extensions.isNotNullOrEmpty

class EventTicketsBarcodeRectangleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EventTicketsCard(context, attrs, defStyleAttr) {
    private val binding: SgeTicketsEventTicketsRectangleTicketViewBinding

    override lateinit var displayMode: EventTicketGroup.DisplayMode
    override lateinit var ticket: EventTicket
    lateinit var ticketGroup: EventTicketGroup

    override var isOnlyItem: Boolean by RequestLayoutOnSetDelegate(false)
    override lateinit var colors: Colors
    override var brightnessModeEnabled: Boolean = false

    /**
     * Backed by Compose snapshot state, so the footer content set in init recomposes whenever
     * onChanged assigns a new value.
     */
    var partiesClaimedProps: PartiesClaimedProps? by mutableStateOf(null)
    /**
     * Also snapshot state; the cover content in init reads it as isCoverVisible and recomposes
     * when it changes.
     */
    var isBarcodeCovered: Boolean by mutableStateOf(false)
    lateinit var partiesClaimedPropsContainer: PartiesClaimedPropsContainer

    var onClickInfo: ((EventTicketGroup) -> Unit)? = null
    var ticketCardClickListener: ((eventTicket: EventTicket, eventTicketGroup: EventTicketGroup) -> Unit)? = null

    init {
        binding = SgeTicketsEventTicketsRectangleTicketViewBinding.inflate(layoutInflater(), this)
        // The layout editor preview renders the view in edit mode, so dependency injection is
        // skipped there.
        if (!isInEditMode) {
            context.viewInjector.inject(target = this)
        }
        setTransitionGroupCompat(true)
        foreground = DrawableUtil.getDefaultRipple(context, false)

        binding.partiesClaimedFooter.setContent {
            PartiesClaimedComposables.PartiesClaimedFooter(
                partiesClaimedProps = partiesClaimedProps,
            )
        }

        binding.barcodeCover.setContent {
            BarcodeCoverViewComposables.BarcodeCoverViewComposable(
                isCoverVisible = isBarcodeCovered,
            )
        }
    }

    override val eventTicketMsvView: EventTicketMsv
        get() = binding.eventTicketMsv

    override fun onChanged() {
        super.onChanged()

        // The lambda reads ticket and ticketGroup when tapped, not when set, so it reports the
        // values current at the time of the tap.
        setOnClickListener {
            ticketCardClickListener?.invoke(ticket, ticketGroup)
        }
        foreground = DrawableUtil.getDefaultRipple(context, false)
        binding.moreInfo.apply {
            // Notes that are null or empty hide the button and make it non-clickable; the listener
            // is attached only when notes exist.
            visibility = if (ticketGroup.additionalNotes.isNotNullOrEmpty()) VISIBLE else GONE
            isClickable = ticketGroup.additionalNotes.isNotNullOrEmpty()
            if (ticketGroup.additionalNotes.isNotNullOrEmpty()) {
                setOnClickListener {
                    onClickInfo?.invoke(ticketGroup)
                }
            }
        }

        // The banner view takes no taps, so taps on the card go to ticketCardClickListener.
        binding.ticketBanner.setData(banner = ticket.banner)

        // first throws NoSuchElementException when there is no match, so ticket.meta must contain
        // SECTION, ROW and SEAT entries.
        ticket.meta.first { it.type == TicketMeta.Type.SECTION }.let {
            binding.sectionHeaderText.text = it.displayName
            binding.sectionNumberText.text = it.value
        }
        ticket.meta.first { it.type == TicketMeta.Type.ROW }.let {
            binding.rowHeaderText.text = it.displayName
            binding.rowNumberText.text = it.value
        }
        ticket.meta.first { it.type == TicketMeta.Type.SEAT }.let {
            binding.seatHeaderText.text = it.displayName
            binding.seatNumberText.text = it.value
        }

        binding.adHocInfo.setData(ticket = ticket, colors = colors)

        // The props are assigned before the cover flag because the flag is computed from the new
        // value.
        partiesClaimedProps = partiesClaimedPropsContainer.data
        // The cover is shown only when both checks hold. A ticket with no barcode display value
        // stays uncovered whatever the props are.
        isBarcodeCovered =
            ticket.hasBarcodeDisplayValue() && PartiesClaimedProps.shouldShowBarcodeCover(partiesClaimedProps)
    }
}
