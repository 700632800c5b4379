/*
 * Shows one event ticket as a carousel card with its barcode, a column of label rows, a banner, ad
 * hoc info, a notes button and two Compose areas for the parties-claimed footer and a barcode
 * cover. Callers assign the lateinit properties and listeners and then call onChanged, which
 * pushes them into the child views. Calling onChanged before all lateinit properties are set
 * throws. The footer and cover read partiesClaimedProps and isBarcodeCovered as Compose state, so
 * onChanged updates them by assignment, and Compose recomposes only those areas.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.dayofevent.ui.view.hasBarcodeDisplayValue
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketMsv
import com.galrotro.android.dayofevent.ui.view.shared.compose.BarcodeCoverViewComposables
import com.galrotro.android.epoxy.NoDuplicateSimpleEpoxyController
import com.galrotro.android.ui.utilities.DrawableUtil
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTransitionGroupCompat
import com.galrotro.barcode.BarcodeUtil
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.eventtickets.presentation.props.PartiesClaimedProps
import com.galrotro.eventtickets.presentation.props.PartiesClaimedPropsContainer
import com.galrotro.eventtickets.view.compose.PartiesClaimedComposables
import com.galrotro.eventtickets.view.databinding.SgeTicketsEventTicketsSquareTicketViewBinding
import com.galrotro.kotlin.extensions.isNotNullOrEmpty

class EventTicketsBarcodeSquareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : EventTicketsCard(context, attrs, defStyleAttr) {

    override lateinit var ticket: EventTicket

    lateinit var ticketGroup: EventTicketGroup

    lateinit var partiesClaimedPropsContainer: PartiesClaimedPropsContainer

    override lateinit var displayMode: EventTicketGroup.DisplayMode

    lateinit var data: List<EpoxyModel<*>>

    override lateinit var colors: Colors

    override var brightnessModeEnabled: Boolean = false

    var ticketIconClickListener: (
        (
            ticket: EventTicket,
            ticketGroup: EventTicketGroup
        ) -> Unit
    )? = null

    var ticketCardClickListener: (
        (
            ticket: EventTicket,
            ticketGroup: EventTicketGroup
        ) -> Unit
    )? = null

    var onClickInfo: ((ticketGroup: EventTicketGroup) -> Unit)? = null

    override var isOnlyItem: Boolean by RequestLayoutOnSetDelegate(false)

    /**
     * Compose state read by the footer content set in init, so each assignment recomposes the
     * footer.
     */
    var partiesClaimedProps: PartiesClaimedProps? by mutableStateOf(null)

    /**
     * Compose state read by the cover content set in init; it is recomputed on every onChanged.
     */
    var isBarcodeCovered: Boolean by mutableStateOf(false)

    private val epoxyController = NoDuplicateSimpleEpoxyController()

    /**
     * Inflating with this as the parent attaches the layout's children directly to the card.
     */
    private val binding: SgeTicketsEventTicketsSquareTicketViewBinding =
        SgeTicketsEventTicketsSquareTicketViewBinding.inflate(layoutInflater(), this)

    override val eventTicketMsvView: EventTicketMsv
        get() = binding.eventTicketMsv

    init {
        with(binding) {
            // Shared view treatment
            with(ticketLabelsRecycler) {
                // Turns off nested scrolling so the label list does not take scroll gestures from
                // the surrounding scrolling container.
                ViewCompat.setNestedScrollingEnabled(this, false)
                // A span count of 1 in vertical orientation makes the grid a single column of
                // labels.
                layoutManager = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
                addItemDecoration(PaddingOnInsideViewsDecoration(2.dpToPx(context), 28.dpToPx(context)))
                adapter = epoxyController.adapter
            }

            // Display treatment
            BarcodeUtil.getRecommendedBarcodeRect(context).let { recommendedDimens ->
                eventTicketMsv.minimumWidth = recommendedDimens.width()
                // Keeps the barcode view at least the recommended barcode size, so the card cannot
                // shrink it smaller.
                eventTicketMsv.minimumHeight = recommendedDimens.height()
            }
        }

        // isInEditMode is true only in the layout preview, where the injector cannot run.
        if (!isInEditMode) {
            getViewInjector(context).inject(this)
        }

        setTransitionGroupCompat(true)
        isClickable = true
        isFocusable = true
        // The ripple is set as the foreground so it draws over the card's content when pressed.
        foreground = DrawableUtil.getDefaultRipple(context, false)

        with(binding.partiesClaimedFooter) {
            setContent {
                PartiesClaimedComposables.PartiesClaimedFooter(partiesClaimedProps)
            }
        }

        with(binding.barcodeCover) {
            setContent {
                BarcodeCoverViewComposables.BarcodeCoverViewComposable(isBarcodeCovered)
            }
        }
    }

    /**
     * Runs after super has passed ticket, displayMode, colors and brightness to the barcode view;
     * then it rebinds every other child from the current properties.
     */
    override fun onChanged() {
        super.onChanged()
        epoxyController.setModels(data)

        // The banner view offers no dismiss option, so the banner always stays on this card
        binding.ticketBanner.setData(ticket.banner)

        // The barcode view supplies the ticket it was clicked for; the current group is added.
        binding.eventTicketMsv.setClickListener {
            ticketIconClickListener?.invoke(it, ticketGroup)
        }

        val moreInfo = binding.moreInfo
        val hasNotes = ticketGroup.additionalNotes.isNotNullOrEmpty()
        moreInfo.visibility = if (hasNotes) View.VISIBLE else View.GONE
        // Without notes the button is hidden and not clickable, so only tickets with notes can
        // reach onClickInfo.
        moreInfo.isClickable = hasNotes
        if (hasNotes) {
            moreInfo.setOnClickListener {
                onClickInfo?.invoke(ticketGroup)
            }
        }

        setOnClickListener {
            ticketCardClickListener?.invoke(ticket, ticketGroup)
        }
        setOnLongClickListener {
            binding.eventTicketMsv.eventLongClickListener.invoke(ticket)
            // Returning true consumes the long press, so no normal click follows it.
            true
        }

        binding.adHocInfo.setData(ticket, colors)

        val props = partiesClaimedPropsContainer.data
        partiesClaimedProps = props
        // The cover needs both a barcode value on the ticket and a positive decision from the
        // props; if the ticket has no barcode value, the props are not consulted.
        isBarcodeCovered = ticket.hasBarcodeDisplayValue() && PartiesClaimedProps.shouldShowBarcodeCover(props)
    }

}
