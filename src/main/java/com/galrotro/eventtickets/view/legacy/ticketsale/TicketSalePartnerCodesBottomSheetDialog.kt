/*
 * Shows a listing's code for partner marketplaces as a list of copy buttons. setData rebuilds the
 * list every time: a header with the listing header, or else its id, followed by one button for
 * each marketplace other than GALROTRO. Every button copies the listing id, which serves as the
 * code, then shows a toast and runs the onCopy callback.
 */
package com.galrotro.eventtickets.view.legacy.ticketsale

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.belravel.nba.mobileapp.R
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialog
import com.galrotro.domain.common.model.tickets.EventTicketListings
import com.galrotro.domain.common.model.tickets.MarketplaceId

/**
 * Shows the code of a listing that partner marketplaces accept, one copy button per partner
 * marketplace the listing is on.
 */
class TicketSalePartnerCodesBottomSheetDialog(context: Context) : GalroTroBottomSheetDialog(context) {

    private val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    /**
     * The default does nothing, so setOnCopy is optional and can be called before or after
     * setData.
     */
    private var onCopy: () -> Unit = {}

    init {
        setContentView(list)
    }

    fun setOnCopy(onCopy: () -> Unit) {
        this.onCopy = onCopy
    }

    fun setData(listing: EventTicketListings.Listing) {
        list.removeAllViews()
        list.addView(TextView(context).apply { text = listing.header ?: listing.id })
        listing.marketplaces
            .orEmpty()
            .filter { it.id != MarketplaceId.GALROTRO }
            .forEach { marketplace ->
                list.addView(
                    Button(context).apply {
                        // A name "X" and id "42" give "X: 42". Without a name, the label is just
                        // "42".
                        text = listOfNotNull(marketplace.name, listing.id).joinToString(": ")
                        setOnClickListener { copy(listing.id) }
                    },
                )
            }
    }

    private fun copy(code: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip's label and text are both the code.
        clipboard.setPrimaryClip(ClipData.newPlainText(code, code))
        Toast.makeText(context, R.string.sg_listing_partner_code_copied, Toast.LENGTH_SHORT).show()
        onCopy()
    }
}
