/*
 * Builds the header in code as a vertical, horizontally centred column of logo, picture, title and
 * subtitle. Outside the layout editor, its image loader is injected at creation through the
 * context's membership card injector. bind() may be called repeatedly with different cards. Each
 * call resets the background colour, both images and both text lines, so nothing from an earlier
 * card stays on screen.
 */
package com.galrotro.android.dayofevent.membershipcards.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.galrotro.android.common.ResourcesHelper
import com.galrotro.android.dayofevent.membershipcards.getViewInjector
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.domain.common.model.mytickets.MyTicketsCard
import com.galrotro.domain.common.model.mytickets.MyTicketsCardPointerData
import javax.inject.Inject

/**
 * The top of the membership card sheet, drawn like the card on My Tickets: its colour, logo and
 * picture (loaded by the day-of-event image loader) and its two labelled values.
 */
class MembershipCardHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    @Inject
    lateinit var imageLoader: SgImageLoader

    @Inject
    lateinit var resourcesHelper: ResourcesHelper

    private val logo = ImageView(context)
    private val background = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val title = TextView(context)
    private val subtitle = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // Children are added in this order, so the background picture sits between the logo and
        // the title rather than behind them.
        listOf(logo, background, title, subtitle).forEach(::addView)
        // In edit mode injection is skipped and the lateinit fields stay unset, so bind must not
        // run there.
        if (!isInEditMode) {
            context.getViewInjector().inject(this)
        }
    }

    fun bind(card: MyTicketsCard) {
        val data = card.data
        setBackgroundColor(parseColor(data.backgroundColor, Color.BLACK))
        imageLoader.load(data.logoUrl).into(logo)
        imageLoader.load(data.backgroundImageUrl).into(background)
        // A card without a title shows its hero text as an unlabelled value instead. When both are
        // null, the title line is hidden.
        bindValue(title, data.title ?: data.heroText?.let { MyTicketsCardPointerData.LabeledValue(value = it) })
        bindValue(subtitle, data.subtitle)
    }

    /** "label value", in the card's colours; no text hides the line. */
    private fun bindValue(view: TextView, value: MyTicketsCardPointerData.LabeledValue?) {
        // Label and value are joined by one space. For example, label "Tier" with value "Gold"
        // gives "Tier Gold", a value alone gives "Gold", and neither gives "", which hides the
        // view.
        val text = listOfNotNull(value?.label, value?.value).joinToString(" ")
        view.text = text
        view.visibility = if (text.isEmpty()) GONE else VISIBLE
        // The value colour wins over the label colour, and white is used when neither is set or
        // parses.
        view.setTextColor(parseColor(value?.valueColor ?: value?.labelColor, Color.WHITE))
    }

    /**
     * Color.parseColor throws IllegalArgumentException on text it cannot read, and runCatching
     * turns that into the fallback. For example, "#FF0000" parses, while "not-a-colour" or null
     * gives the fallback.
     */
    private fun parseColor(color: String?, fallback: Int): Int =
        color?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: fallback
}
