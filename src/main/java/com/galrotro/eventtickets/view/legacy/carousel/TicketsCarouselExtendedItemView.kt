/*
 * Renders one ticket as an expanded carousel card. Callers assign the lateinit models, listeners
 * and flags, then call onChanged to push them into the inflated layout. onChanged fills the header
 * and field lists, picks a background from the ticket banner or the team color, and wires the
 * more-info, barcode, Secure Entry toggle and available-offline views. It ends by copying
 * parties-claimed data into two Compose state values that the content set in init reads, which
 * recomposes the footer and barcode cover. Every lateinit field is read in onChanged, so calling
 * it before all six are assigned throws.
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
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.galrotro.android.dayofevent.ui.view.hasBarcodeDisplayValue
import com.galrotro.android.dayofevent.ui.view.shared.SecureEntryFeatureProvider
import com.galrotro.android.dayofevent.ui.view.shared.compose.BarcodeCoverViewComposables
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
import com.galrotro.eventtickets.view.databinding.SgTicketsCarouselExtendedItemViewBinding
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import com.galrotro.android.design.legacy.color.R as sgR

class TicketsCarouselExtendedItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    /**
     * An empty list hides the divider under the header. fieldViewModels drives the text divider
     * the same way.
     */
    lateinit var headerViewModels: List<CarouselExtendedItemHeaderView.Model>

    lateinit var fieldViewModels: List<CarouselExtendedItemFieldView.Model>

    lateinit var ticketGroup: EventTicketGroup
    lateinit var ticket: EventTicket
    lateinit var displayMode: EventTicketGroup.DisplayMode
    lateinit var colors: Colors

    /**
     * Inflated with this card as parent, so the layout is attached during construction.
     */
    private val binding = SgTicketsCarouselExtendedItemViewBinding.inflate(layoutInflater(), this)

    var infoClickListener: ((ticketGroup: EventTicketGroup) -> Unit)? = null
    var ticketClickListener: ((ticket: EventTicket) -> Unit)? = null
    var availableOfflineClickListener: (() -> Unit)? = null
    var primaryTeamColor: String? = null
    var groupHasTicketLevelBanners: Boolean = false
    var brightnessModeEnabled: Boolean = false
    var shouldShowAvailableOffline: Boolean = false
    var partiesClaimedPropsContainer: PartiesClaimedPropsContainer? = null

    /**
     * Snapshot state read by the composables set in init: assigning either property recomposes the
     * parties-claimed footer or the barcode cover without another onChanged call.
     */
    var partiesClaimedProps by mutableStateOf<PartiesClaimedProps?>(null)
    var isBarcodeCovered by mutableStateOf(false)

    init {
        getViewInjector(context).inject(this)

        // Turned off together with the 8dp corner radius below.
        preventCornerOverlap = false
        radius = dpToPx(8f, context)

        binding.partiesClaimedFooter.setContent {
            PartiesClaimedComposables.PartiesClaimedFooter(partiesClaimedProps = partiesClaimedProps)
        }

        binding.ticketCard.barcodeCover.setContent {
            BarcodeCoverViewComposables.BarcodeCoverViewComposable(isCoverVisible = isBarcodeCovered)
        }
    }

    fun onChanged() {
        binding.extendedHeader.setData(headerViewModels)
        binding.headerInfoDivider.isVisible = headerViewModels.isNotEmpty()
        binding.textInfoDivider.isVisible = fieldViewModels.isNotEmpty()
        binding.extendedFields.setData(models = fieldViewModels)

        // There are three outcomes. A banner with shouldUseBackgroundColorForTicket true and a
        // color string paints the banner color. A banner with that flag false or null falls back
        // to the team color. No banner hides the banner view and also falls back to the team
        // color.
        ticket.banner.apply {
            binding.ticketBanner.setData(this)

            if (this != null) {
                if (this.shouldUseBackgroundColorForTicket == true) {
                    this.backgroundColor?.let { backgroundColor ->
                        val drawable = ColorDrawable(Color.parseColor(backgroundColor))
                        binding.scrollInner.background = drawable
                        binding.moreInfoWrapper.background = drawable
                    }
                } else {
                    setPrimaryTeamColorIfAvailable()
                }
            } else {
                // INVISIBLE keeps the banner's layout space when the group has ticket-level
                // banners; GONE collapses it when none do.
                binding.ticketBanner.visibility = if (groupHasTicketLevelBanners) View.INVISIBLE else View.GONE
                setPrimaryTeamColorIfAvailable()
            }
        }

        binding.moreInfo.apply {
            // With null or empty notes the row is hidden, not clickable, and gets no new listener.
            val showAdditionalNotes = ticketGroup.additionalNotes.isNotNullOrEmpty()
            isVisible = showAdditionalNotes
            isClickable = showAdditionalNotes
            if (showAdditionalNotes) {
                setOnClickListener { infoClickListener?.invoke(ticketGroup) }
            }
        }

        binding.ticketCard.imageBarcode.apply {
            setData(
                ticket = ticket,
                displayMode = displayMode,
                colors = colors,
                brightnessModeEnabled = brightnessModeEnabled,
                shouldShowExpandedInfo = true
            )

            setOnClickListener { ticketClickListener?.invoke(ticket) }
            // Returning true consumes the long press, so no click follows it.
            setOnLongClickListener {
                eventLongClickListener(ticket)
                true
            }

            // The barcode view reports which toggle icon to show. HIDE hides the whole Secure
            // Entry group and clears the icon, and values not matched here are ignored.
            setOnSecureEntryToggled { toggleImage ->
                when (toggleImage) {
                    SecureEntryFeatureProvider.ToggleImage.HIDE -> {
                        binding.ticketCard.secureEntryGroup.isVisible = false
                        binding.ticketCard.toggle.apply {
                            isVisible = false
                            setImageDrawable(null)
                        }
                    }

                    SecureEntryFeatureProvider.ToggleImage.PDF_417 -> {
                        binding.ticketCard.toggle.apply {
                            isVisible = true
                            setVectorDrawable(R.drawable.sg_ic_ticket_toggle_pdf)
                            contentDescription = resources.getString(R.string.sg_pdf417)
                        }
                    }

                    SecureEntryFeatureProvider.ToggleImage.QR -> {
                        binding.ticketCard.toggle.apply {
                            isVisible = true
                            setVectorDrawable(R.drawable.sg_ic_ticket_toggle_qr)
                            contentDescription = resources.getString(R.string.sg_qr)
                        }
                    }

                    else -> Unit
                }
            }
        }

        // The footer is hidden only when there is neither a barcode text nor a Secure Entry toggle to show
        val barcodeDisplayValue = ticket.barcode?.displayValue
        val isSecureEntry = ticket.barcode?.type == BarcodeType.SECURE_ENTRY
        // For example, a null display value on a non-Secure Entry barcode hides the footer, while
        // the same null value on a SECURE_ENTRY barcode keeps it visible for the toggle.
        binding.ticketCard.barcodeFooter.isGone = barcodeDisplayValue.isNullOrEmpty() && !isSecureEntry
        binding.ticketCard.textBarcode.setTextOrGoneIfEmpty(barcodeDisplayValue)

        // A toggle tap is routed to the barcode view, which answers through the
        // setOnSecureEntryToggled callback above. The else branch removes the handler so a card
        // rebound with another barcode type keeps no stale one.
        if (isSecureEntry) {
            binding.ticketCard.secureEntryGroup.isVisible = true
            binding.ticketCard.toggle.setOnClickListener {
                binding.ticketCard.imageBarcode.onToggleClicked()
            }
        } else {
            binding.ticketCard.secureEntryGroup.isVisible = false
            binding.ticketCard.toggle.setOnClickListener(null)
        }

        binding.availableOfflineGroup.isVisible = shouldShowAvailableOffline
        // The listener is set even when the group is hidden; the safe call makes a missing
        // callback a no-op.
        binding.availableOfflineGroup.setOnClickListener {
            availableOfflineClickListener?.invoke()
        }

        // With no container, both Compose state values keep whatever they held from an earlier
        // call.
        partiesClaimedPropsContainer?.let {
            val data = it.data
            partiesClaimedProps = data

            // The cover shows only when the ticket has a barcode display value and the props ask
            // for a cover.
            isBarcodeCovered = ticket.hasBarcodeDisplayValue() &&
                PartiesClaimedProps.shouldShowBarcodeCover(data)
        }
    }

    /**
     * A team color repaints both backgrounds. Without one, only the more-info icon is tinted with
     * the theme's primary icon color, and any background painted by an earlier call stays.
     */
    private fun setPrimaryTeamColorIfAvailable() {
        primaryTeamColor?.let {
            val drawable = ColorDrawable(Color.parseColor(it))
            binding.scrollInner.background = drawable
            binding.moreInfoWrapper.background = drawable
        } ?: run {
            binding.moreInfo.tintCompat(
                color = getThemeColorCompat(sgR.attr.sgColorIconPrimary)
            )
        }
    }
}
