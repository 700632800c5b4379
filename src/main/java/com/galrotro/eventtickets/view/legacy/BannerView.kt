/*
 * Shows a colored strip with text for an event ticket banner, or removes the strip from the layout
 * when the banner data is incomplete. The layout is inflated into this view once, and setData can
 * be called again to update or hide it.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.eventtickets.view.databinding.SgeTicketsEventTicketsTicketGroupBannerViewBinding
import com.galrotro.java.util.toColorIntOrNull

class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding = SgeTicketsEventTicketsTicketGroupBannerViewBinding.inflate(layoutInflater(), this)

    /**
     * Hides the whole view unless the banner, its background color and its text are all present; a
     * later call with complete data makes it visible again.
     */
    fun setData(banner: EventTicket.Banner?) {
        val backgroundColor = banner?.backgroundColor
        if (banner == null || backgroundColor == null || banner.text == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE

        val color = if (banner.shouldUseBackgroundColorForTicket == true) {
            // Blends the parsed color 32% toward black, so #FFFFFF becomes about #ADADAD. Unlike
            // the other branch, parseColor throws on an unparseable string.
            ColorUtils.blendARGB(Color.parseColor(backgroundColor), Color.BLACK, 0.32f)
        } else {
            backgroundColor.toColorIntOrNull()
        }
        // In the other branch an unparseable color gives null, which clears the background instead
        // of keeping the one from an earlier call.
        background = color?.let { ColorDrawable(it) }
        banner.text?.let { binding.bannerText.text = it }
    }
}
