/*
 * A bottom sheet that adds one more marketplace to a listing. EditMarketplaceData.from works out
 * which marketplace comes next. setData fills in the texts, logs a show event and wires both
 * buttons to an EditMarketPlacePresenter. After that, the caller reports the request's progress
 * through setState, because the sheet does not track the request itself. All views are built in
 * code when the sheet is created and are stacked vertically in a fixed order.
 */
package com.galrotro.eventtickets.view.legacy.ticketsale

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialog
import com.galrotro.api.model.request.MarketplacesUpdateRequest
import com.galrotro.domain.common.model.tickets.EventTicketListings
import com.galrotro.domain.common.model.tickets.Marketplace
import com.galrotro.domain.common.model.tickets.MarketplaceId
import com.galrotro.eventtickets.view.R
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumSellItemItemType
import com.galrotro.java.tracker.TsmSellItemClick
import com.galrotro.java.tracker.TsmSellItemShow

/**
 * Offers to list a listing on one more marketplace: confirming sends the listing's marketplaces
 * plus the next one to the presenter; "more partners" opens the partner codes instead.
 */
class TicketSaleEditMarketplaceBottomSheetDialog(context: Context) : GalroTroBottomSheetDialog(context) {

    /**
     * Only LOADING changes the sheet. IDLE, DONE and ERROR all show the sheet as not loading.
     */
    enum class State { IDLE, LOADING, DONE, ERROR }

    /** What the sheet edits: the listing, the marketplaces it is on, and the next one it can go on. */
    data class EditMarketplaceData(
        val listing: EventTicketListings.Listing,
        val marketplaces: List<Marketplace>,
        val nextMarketplace: Marketplace?,
    ) {
        companion object {
            fun from(listing: EventTicketListings.Listing): EditMarketplaceData {
                // A listing with null marketplaces counts as being on none, so the first id is
                // offered.
                val current = listing.marketplaces.orEmpty()
                // The next marketplace is the first MarketplaceId, in declaration order, that the
                // listing is not on yet. With ids declared A, B, C and the listing on A, next is
                // B. If the listing is on all three, next is null.
                val next = MarketplaceId.entries.firstOrNull { id -> current.none { it.id == id } }
                return EditMarketplaceData(listing, current, next?.let { Marketplace(id = it) })
            }
        }
    }

    /**
     * The sheet acts on a listing only through these two calls.
     */
    interface EditMarketPlacePresenter {
        fun openPartnerCodes(listing: EventTicketListings.Listing)
        fun updateListingMarketplaces(listingId: String, request: MarketplacesUpdateRequest)
    }

    private val title = TextView(context)
    private val subtitle = TextView(context)
    private val progress = ProgressBar(context).apply { visibility = View.GONE }
    private val listButton = Button(context).apply { setText(R.string.sg_listing_list_tickets_button) }
    private val partnersButton = Button(context).apply { setText(R.string.sg_listing_more_partners_button) }

    init {
        setContentView(
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(title)
                addView(subtitle)
                addView(progress)
                addView(listButton)
                addView(partnersButton)
            },
        )
    }

    /**
     * Calling this again replaces both click listeners and logs another show event.
     */
    fun setData(data: EditMarketplaceData, presenter: EditMarketPlacePresenter, analytics: ActionTracker) {
        title.setText(R.string.sg_listing_galrotro_sheet_title)
        subtitle.setText(R.string.sg_listing_galrotro_sheet_subtitle)
        analytics.track(TsmSellItemShow(TsmEnumSellItemItemType.EXCHANGE_MODAL))
        // The button is off when no marketplace is left, and the listener below also returns early
        // in that case.
        listButton.isEnabled = data.nextMarketplace != null
        listButton.setOnClickListener {
            val next = data.nextMarketplace ?: return@setOnClickListener
            analytics.track(TsmSellItemClick(TsmEnumSellItemItemType.LIST_GALROTRO_BUTTON))
            // The request carries the full list, current plus new, so [A] becomes [A, B]. The
            // sheet stays open and waits for setState.
            presenter.updateListingMarketplaces(data.listing.id, MarketplacesUpdateRequest(data.marketplaces + next))
        }
        partnersButton.setOnClickListener {
            presenter.openPartnerCodes(data.listing)
            // Unlike listing, this path closes the sheet right after handing over.
            dismiss()
        }
    }

    fun setState(state: State) {
        val loading = state == State.LOADING
        progress.visibility = if (loading) View.VISIBLE else View.GONE
        // Both buttons lock while loading, so a second request cannot be started from the sheet.
        listButton.isEnabled = !loading
        partnersButton.isEnabled = !loading
    }
}
