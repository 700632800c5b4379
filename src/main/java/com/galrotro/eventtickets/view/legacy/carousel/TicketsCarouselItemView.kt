/*
 * Renders one event ticket as a rounded card in a carousel. The caller sets the ticket, its group,
 * the listeners, the text cells, the display mode, the colors and the flags, then calls onChanged
 * to push all of them into the inflated binding. onChanged rebuilds the text cells, banner,
 * more-info icon, barcode, secure-entry toggle, notes, offline row and parties-claimed state on
 * every call, so it can be called again after a rebind. Two Compose hosts read Compose state
 * properties, so assigning those properties recomposes the footer and the barcode cover without
 * calling onChanged again.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.galrotro.android.dayofevent.ui.view.hasBarcodeDisplayValue
import com.galrotro.android.dayofevent.ui.view.shared.SecureEntryFeatureProvider.ToggleImage
import com.galrotro.android.dayofevent.ui.view.shared.compose.BarcodeCoverViewComposables
import com.galrotro.android.design.legacy.color.R as ColorR
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.android.ui.utilities.setVectorDrawable
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.BarcodeType
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.view.extensions.tintCompat
import com.galrotro.eventtickets.presentation.props.PartiesClaimedProps
import com.galrotro.eventtickets.presentation.props.PartiesClaimedPropsContainer
import com.galrotro.eventtickets.view.R
import com.galrotro.eventtickets.view.compose.PartiesClaimedComposables
import com.galrotro.eventtickets.view.databinding.SgTicketsCarouselItemViewBinding
import com.galrotro.kotlin.extensions.isNotNullOrEmpty

class TicketsCarouselItemView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    // Inflates the layout with this card as its parent, so the inflated views become the card's
    // children.
    private val binding: SgTicketsCarouselItemViewBinding = SgTicketsCarouselItemViewBinding.inflate(layoutInflater(), this)
    // Held in Compose state so the footer composable set up in init recomposes whenever onChanged
    // assigns a new value.
    var partiesClaimedProps: PartiesClaimedProps? by mutableStateOf(null)
    // Read by the barcode cover composable; it becomes true only through the check at the end of
    // onChanged.
    var isBarcodeCovered: Boolean by mutableStateOf(false)

    init {
        getViewInjector(context).inject(this)

        preventCornerOverlap = false
        // Converts 8 dp to pixels for the corner radius, so corners look the same across screen
        // densities.
        radius = 8f.dpToPx(context).toFloat()

        // The lambda reads the state property on each composition rather than copying it once,
        // which is what lets later assignments show up.
        binding.partiesClaimedFooter.setContent { PartiesClaimedComposables.PartiesClaimedFooter(partiesClaimedProps) }
        binding.ticketCard.barcodeCover.setContent { BarcodeCoverViewComposables.BarcodeCoverViewComposable(isBarcodeCovered) }
    }

    // The lateinit properties below must all be set before onChanged runs; reading an unset one
    // throws UninitializedPropertyAccessException.
    lateinit var ticket: EventTicket
    lateinit var ticketGroup: EventTicketGroup
    var ticketClickListener: ((EventTicket) -> Unit)? = null
    var infoClickListener: ((EventTicketGroup) -> Unit)? = null
    var availableOfflineClickListener: (() -> Unit)? = null
    lateinit var textCellData: List<CarouselCellTextView.Model>
    lateinit var displayMode: EventTicketGroup.DisplayMode
    var brightnessModeEnabled: Boolean = false
    // Parsed with Color.parseColor only when the banner asks for it; a string that does not parse
    // throws IllegalArgumentException.
    var backgroundColor: String? = null
    // If the group has notes but this ticket does not, the notes views become INVISIBLE rather
    // than GONE, so they still take up layout space.
    var groupHasNotes = false
    var groupHasTicketLevelBanners = false
    lateinit var colors: Colors
    var shouldShowAvailableOffline: Boolean = false

    var partiesClaimedPropsContainer: PartiesClaimedPropsContainer? = null

    fun onChanged() {
        // Checked once per bind; with no ticket listener the barcode is marked not clickable here.
        if (ticketClickListener != null) {
            binding.ticketCard.imageBarcode.setClickListener { ticketClickListener?.invoke(ticket) }
        } else {
            binding.ticketCard.imageBarcode.isClickable = false
        }
        // Clears the cells from any earlier bind so that rebinding does not stack duplicate rows.
        binding.barcodeTextContent.removeAllViews()

        for (text in textCellData) {
            val cellView = CarouselCellTextView(context)
            cellView.setData(text)
            binding.barcodeTextContent.addView(cellView)
        }
        val banner = ticket.banner
        binding.ticketBanner.setData(banner)
        if (banner != null) {
            // The comparison with true treats a null flag the same as false, which falls through
            // to tinting the icon.
            if (banner.shouldUseBackgroundColorForTicket == true) {
                backgroundColor?.let {
                    val color = Color.parseColor(it)
                    // One drawable is shared by both views so the scroll area and the more-info
                    // wrapper show the same color.
                    val colorDrawable = ColorDrawable(color)
                    binding.scrollInner.background = colorDrawable
                    binding.moreInfoWrapper.background = colorDrawable
                }
            } else {
                binding.moreInfo.tintCompat(getThemeColorCompat(ColorR.attr.sgColorIconPrimary))
            }
        } else {
            // INVISIBLE keeps the banner's space when sibling tickets in the group have banners;
            // GONE collapses it when none do.
            binding.ticketBanner.visibility = if (groupHasTicketLevelBanners) View.INVISIBLE else View.GONE
            binding.moreInfo.tintCompat(getThemeColorCompat(ColorR.attr.sgColorIconPrimary))
        }

        // more info view
        binding.moreInfo.apply {
            // Shown only when the group's additional notes are non-null and non-empty; the click
            // listener is attached only in that case.
            val showMoreInfo = ticketGroup.additionalNotes.isNotNullOrEmpty()
            visibility = if (showMoreInfo) View.VISIBLE else View.GONE
            isClickable = showMoreInfo
            if (showMoreInfo) {
                setOnClickListener { infoClickListener?.invoke(ticketGroup) }
            }
        }
        binding.ticketCard.imageBarcode.setData(ticket, displayMode, colors, brightnessModeEnabled, true)
        binding.ticketCard.imageBarcode.setOnClickListener { ticketClickListener?.invoke(ticket) }
        binding.ticketCard.imageBarcode.setOnLongClickListener {
            // Returning true consumes the long press, so Android does not also deliver a click.
            binding.ticketCard.imageBarcode.eventLongClickListener.invoke(ticket)
            return@setOnLongClickListener true
        }
        // The barcode view reports which format is active; the toggle shows the other format's
        // icon and label, while HIDE removes the whole secure-entry group and clears the icon.
        binding.ticketCard.imageBarcode.setOnSecureEntryToggled { toggleImage ->
            when (toggleImage) {
                ToggleImage.PDF_417 -> {
                    binding.ticketCard.toggle.visibility = View.VISIBLE
                    binding.ticketCard.toggle.setVectorDrawable(R.drawable.sg_ic_ticket_toggle_pdf)
                    binding.ticketCard.toggle.contentDescription = binding.ticketCard.toggle.resources.getString(R.string.sg_pdf417)
                }
                ToggleImage.QR -> {
                    binding.ticketCard.toggle.visibility = View.VISIBLE
                    binding.ticketCard.toggle.setVectorDrawable(R.drawable.sg_ic_ticket_toggle_qr)
                    binding.ticketCard.toggle.contentDescription = binding.ticketCard.toggle.resources.getString(R.string.sg_qr)
                }
                ToggleImage.HIDE -> {
                    binding.ticketCard.secureEntryGroup.visibility = View.GONE
                    binding.ticketCard.toggle.visibility = View.GONE
                    binding.ticketCard.toggle.setImageDrawable(null)
                }
                else -> {}
            }
        }
        val sequence = ticket.barcode?.displayValue
        val isSecureEntry = ticket.barcode?.type == BarcodeType.SECURE_ENTRY
        // The footer hides only when there is no display value and the barcode is not secure
        // entry. For example, a secure-entry barcode with a null displayValue keeps the footer,
        // while the next line hides the text inside it.
        binding.ticketCard.barcodeFooter.visibility = if (sequence.isNullOrEmpty() && !isSecureEntry) View.GONE else View.VISIBLE
        binding.ticketCard.textBarcode.setTextOrGoneIfEmpty(sequence)
        // only show toggle if SecureEntry mode is enabled
        if (isSecureEntry) {
            binding.ticketCard.secureEntryGroup.visibility = View.VISIBLE
            binding.ticketCard.toggle.setOnClickListener { binding.ticketCard.imageBarcode.onToggleClicked() }
        } else {
            binding.ticketCard.secureEntryGroup.visibility = View.GONE
            // Clearing the listener stops a toggle handler left from an earlier secure-entry
            // ticket from firing after a rebind.
            binding.ticketCard.toggle.setOnClickListener(null)
        }

        // notes section
        if (ticket.notes.isNotNullOrEmpty()) {
            binding.textAdditionalInfo.text = ticket.notes
            binding.textAdditionalInfo.visibility = View.VISIBLE
            binding.textInfoDivider.visibility = View.VISIBLE
        } else {
            // Same space-keeping rule as the banner: INVISIBLE when other tickets in the group
            // have notes, GONE otherwise.
            val visibility = if (groupHasNotes) View.INVISIBLE else View.GONE
            binding.textAdditionalInfo.visibility = visibility
            binding.textInfoDivider.visibility = visibility
        }

        // available offline group
        binding.availableOfflineGroup.apply {
            visibility = if (shouldShowAvailableOffline) View.VISIBLE else View.GONE
            setOnClickListener { availableOfflineClickListener?.invoke() }
        }

        // When no container is set, the previous props and cover flag are left as they were.
        partiesClaimedPropsContainer?.let { propsContainer ->
            val data = propsContainer.data
            partiesClaimedProps = data
            // The cover is shown only when the ticket has a barcode display value and the props
            // call for a cover; both composables recompose from these two assignments.
            isBarcodeCovered = (ticket.hasBarcodeDisplayValue() && PartiesClaimedProps.shouldShowBarcodeCover(data))
        }
    }
}
