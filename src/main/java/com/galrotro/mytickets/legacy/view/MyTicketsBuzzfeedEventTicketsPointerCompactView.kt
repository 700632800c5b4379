/*
 * Compact white card that shows one event-tickets pointer with its titles, date and time,
 * background and an optional secondary logo. During construction it injects the image loader
 * (skipped in the layout editor), styles the card, forwards debounced clicks to listener and
 * snapshots the inflated constraint layout. On each onChanged it binds content from data, loads or
 * clears the secondary logo by display layout, and rewrites the background width and title margins
 * through the stored ConstraintSet before reapplying it.
 */
package com.galrotro.mytickets.legacy.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.galrotro.android.dayofevent.repository.eventtickets.header.HeaderImageType
import com.galrotro.android.dayofevent.ui.view.loadHeaderImage
import com.galrotro.android.dayofevent.ui.view.secondaryDisplayText
import com.galrotro.android.design.legacy.color.R
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.ui.utilities.DrawableUtil
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setDebounceOnClickListener
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfoLayout
import com.galrotro.kotlin.extensions.exhaustive
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer
import com.galrotro.mytickets.legacy.getViewInjector
import com.galrotro.mytickets.view.databinding.SgeTicketsEventTicketsPointerCompactViewBinding
import javax.inject.Inject

class MyTicketsBuzzfeedEventTicketsPointerCompactView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) :
    CardView(
        context,
        attrs,
        defStyle,
    ),
    MyTicketsBuzzfeedView<MyTicketsBuzzfeedContentEventTicketsPointer> {

    /**
     * Must be assigned before onChanged; reading it earlier throws because it is lateinit.
     */
    override lateinit var data: MyTicketsBuzzfeedContentEventTicketsPointer

    @Inject
    lateinit var imageLoader: SgImageLoader

    /**
     * Holds the pending secondary-logo load so that every rebind disposes it before loading or
     * clearing that image.
     */
    private var imageRequest: SgImageLoader.Disposable? = null
    override var listener: MyTicketsEpoxyTransformer.Listener? = null
    /**
     * Cloned once from the XML constraints; each bind overwrites the same width and margins and
     * reapplies them, so no value from a previous layout carries over.
     */
    private val constraintSet = ConstraintSet()

    private val binding = SgeTicketsEventTicketsPointerCompactViewBinding.inflate(layoutInflater(), this)

    init {
        // In edit mode imageLoader stays uninitialized, so onChanged must not reach the TWO_LOGO
        // load there.
        if (!isInEditMode) context.getViewInjector().inject(this)

        foreground = DrawableUtil.getDefaultRipple(context, false)
        setCardBackgroundColor(Color.WHITE)
        radius = 8f.dpToPx(context)
        preventCornerOverlap = false
        useCompatPadding = false

        binding.viewBackground.progress = 0.0f

        val view = this
        setDebounceOnClickListener {
            view.listener?.onClick(view)
        }

        // binding is declared above, so the layout is already inflated when this clone runs.
        constraintSet.clone(binding.layoutConstraint)
    }

    override fun onChanged() {
        val displayInfo = data.data.displayInfo
        // Falls back to the full title when there is no short title; if both are null, both title
        // views get null.
        val shortTitle = displayInfo?.shortTitle ?: displayInfo?.title

        binding.textTitlePrimary.setTextOrGoneIfEmpty(shortTitle?.primary)
        binding.textTitleSecondary.setTextOrGoneIfEmpty(
            shortTitle?.secondaryDisplayText(resources),
        )

        binding.textDatetime.setTextOrGoneIfEmpty(data.data.schedule?.getFormattedLocalDatetime(context))
        binding.viewBackground.setData(data.data)

        when (displayInfo?.layout) {
            EventTicketDisplayInfoLayout.TWO_LOGO -> {
                imageRequest?.dispose()
                binding.imageLogoSecondary.setImageDrawable(null)
                // displayInfo cannot be null here, because its layout matched TWO_LOGO.
                imageRequest = binding.imageLogoSecondary.loadHeaderImage(imageLoader, displayInfo!!.images, HeaderImageType.Secondary)
                binding.imageLogoSecondary.isVisible = true
            }
            // A missing displayInfo reaches this branch as a null layout, so it also hides and
            // clears the secondary logo.
            null,
            EventTicketDisplayInfoLayout.PERFORMER_IMAGE,
            EventTicketDisplayInfoLayout.LAYERED_IMAGE,
            EventTicketDisplayInfoLayout.NO_IMAGE,
            EventTicketDisplayInfoLayout.UNKNOWN,
            -> {
                imageRequest?.dispose()
                binding.imageLogoSecondary.isVisible = false
                binding.imageLogoSecondary.setImageDrawable(null)
            }
        }.exhaustive

        // Despite the name, the value becomes the background view's width. For example, TWO_LOGO
        // and the other non-null layouts give 104 dp, and a null layout gives 16 dp, each passed
        // through dpToPx.
        val cardHorizontalMargins = when (displayInfo?.layout) {
            null -> COMPACT_CARD_FALLBACK_WIDTH
            EventTicketDisplayInfoLayout.TWO_LOGO -> COMPACT_CARD_TWO_LOGO_WIDTH
            EventTicketDisplayInfoLayout.PERFORMER_IMAGE,
            EventTicketDisplayInfoLayout.LAYERED_IMAGE,
            EventTicketDisplayInfoLayout.NO_IMAGE,
            EventTicketDisplayInfoLayout.UNKNOWN,
            -> COMPACT_CARD_WIDTH
        }.run { dpToPx(context) }

        // TWO_LOGO indents the primary title by 8 dp; every other case, including null, uses 24
        // dp.
        val titleMargins = when (displayInfo?.layout) {
            EventTicketDisplayInfoLayout.TWO_LOGO -> TWO_LOGO_MARGIN
            null,
            EventTicketDisplayInfoLayout.PERFORMER_IMAGE,
            EventTicketDisplayInfoLayout.LAYERED_IMAGE,
            EventTicketDisplayInfoLayout.NO_IMAGE,
            EventTicketDisplayInfoLayout.UNKNOWN,
            -> DEFAULT_MARGIN
        }.run { dpToPx(context) }

        constraintSet.apply {
            constrainWidth(binding.viewBackground.id, cardHorizontalMargins)
            // Both START and LEFT are set so the margin applies whether the view is anchored by
            // relative or by absolute sides.
            setMargin(binding.textTitlePrimary.id, ConstraintSet.START, titleMargins)
            setMargin(binding.textTitlePrimary.id, ConstraintSet.LEFT, titleMargins)
            applyTo(binding.layoutConstraint)
        }
        // Repeats the visibility chosen in the layout branch above, so it still holds after the
        // constraints are applied.
        binding.imageLogoSecondary.isVisible = displayInfo?.layout == EventTicketDisplayInfoLayout.TWO_LOGO

        // Uses spannables to colorize the secondary prefix
        val title = shortTitle?.secondary?.let { secondary ->
            SpannableStringBuilder().apply {
                val prefix = shortTitle.secondaryPrefix
                if (!prefix.isNullOrEmpty()) {
                    val color = ForegroundColorSpan(getThemeColorCompat(R.attr.sgColorTextSecondary))
                    append(prefix)
                    append(" ")
                    // Example: prefix "Sec" and secondary "Row" give "Sec Row" with the color over
                    // indices 0–3 only, leaving the space and "Row" in the default color; an empty
                    // prefix yields just "Row".
                    setSpan(color, 0, prefix.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                append(secondary)
            }
        }

        // Replaces the text set earlier from secondaryDisplayText; when secondary is null, title
        // is null and that null is what the view receives.
        binding.textTitleSecondary.setTextOrGoneIfEmpty(title)
    }

    /**
     * All values are in dp and are converted with dpToPx when used.
     */
    companion object {
        private const val COMPACT_CARD_FALLBACK_WIDTH = 16
        private const val COMPACT_CARD_TWO_LOGO_WIDTH = 104
        private const val COMPACT_CARD_WIDTH = 104
        private const val DEFAULT_MARGIN = 24
        private const val TWO_LOGO_MARGIN = 8
    }
}
