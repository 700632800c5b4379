/*
 * Renders one ticket card in a rounded card view, using injected collaborators to load its images.
 * The host sets data and listener, then calls onChanged, which copies every field of the card's
 * data onto the inflated layout. The data must be set before onChanged runs, because it is
 * lateinit and reading it earlier throws. Each bind writes every field, so nothing from earlier
 * data carries over. Taps reach the listener only when the card carries an action.
 */
package com.galrotro.mytickets.legacy.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.graphics.toColorInt

import com.galrotro.android.common.ResourcesHelper
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setDebounceOnClickListener
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.domain.common.model.mytickets.MyTicketsCard
import com.galrotro.domain.common.model.mytickets.MyTicketsCardPointerData
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer
import com.galrotro.mytickets.view.databinding.SgeTicketsCardBinding

import javax.inject.Inject

class MyTicketsBuzzfeedCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), MyTicketsBuzzfeedView<MyTicketsCard> {

    private val binding = SgeTicketsCardBinding.inflate(layoutInflater(), this)

    @field:Inject
    lateinit var resourcesHelper: ResourcesHelper

    @field:Inject
    lateinit var imageLoader: SgImageLoader

    override var listener: MyTicketsEpoxyTransformer.Listener? = null

    override lateinit var data: MyTicketsCard

    init {
        // Injection is skipped in the layout editor preview, so imageLoader stays uninitialized
        // there and onChanged would throw if it were called.
        if (!isInEditMode) {
            GalroTroDaggerUtils.getViewComponent<Injector>(context).inject(this)
        }

        radius = dpToPx(8f, context)
    }

    override fun onChanged() {
        val data = data.data

        // toColorInt parses a color string such as "#FF0000" and throws IllegalArgumentException
        // on a malformed value.
        setCardBackgroundColor(data.backgroundColor.toColorInt())
        contentDescription = data.description

        binding.heroTitle.setTextOrGoneIfEmpty(data.heroText)

        // A null URL clears the image and background so a previously loaded image does not remain.
        if (data.backgroundImageUrl == null) {
            binding.backgroundImage.setImageDrawable(null)
            binding.backgroundImage.background = null
        } else {
            imageLoader.load(data.backgroundImageUrl).into(binding.backgroundImage)
        }

        if (data.logoUrl == null) {
            binding.logoImage.setImageDrawable(null)
            binding.logoImage.background = null
        } else {
            imageLoader.load(data.logoUrl).into(binding.logoImage)
        }

        binding.labelUnderlay.setBackgroundColor(data.labelUnderlayColor.toColorInt())

        configureLabel(data.title, binding.titleLabel, valueView = binding.titleValue)
        configureLabel(data.subtitle, binding.subtitleLabel, valueView = binding.subtitleValue)

        // The handler is replaced or cleared on every bind, so a card without an action keeps no
        // handler from earlier data.
        if (data.action != null) {
            setDebounceOnClickListener {
                listener?.onClick(this)
            }
        } else {
            setOnClickListener(null)
        }
    }

    /**
     * Hides the label or value view when its text is null or empty; a missing color, or a null
     * pair, falls back to white.
     */
    private fun configureLabel(labeledValue: MyTicketsCardPointerData.LabeledValue?, label: TextView, valueView: TextView) {
        label.setTextOrGoneIfEmpty(labeledValue?.label)
        valueView.setTextOrGoneIfEmpty(labeledValue?.value)
        label.setTextColor(labeledValue?.labelColor?.toColorInt() ?: Color.WHITE)
        valueView.setTextColor(labeledValue?.valueColor?.toColorInt() ?: Color.WHITE)
    }

    /**
     * The view component fetched in init implements this to fill the two injected fields.
     */
    interface Injector {

        fun inject(view: MyTicketsBuzzfeedCardView)
    }
}
