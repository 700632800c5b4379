/*
 * Shows an image item as a flat, square-cornered card that forwards taps to a listener.
 * Construction injects the image loader and sets up a ripple and a click handler. The caller then
 * assigns contentContext, data and listener and calls onChanged, which loads the image and drops
 * the ripple when the item has no action. The click handler reads contentContext and data, so both
 * must be set before the view can be tapped.
 */
package com.galrotro.android.dayofevent.generic.content.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.galrotro.android.dayofevent.generic.content.GenericContentContext
import com.galrotro.android.dayofevent.generic.content.getViewInjector
import com.galrotro.android.dayofevent.generic.content.loadWidgetImage
import com.galrotro.android.dayofevent.generic.content.view.databinding.SgGenericContentImageBinding
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.ui.utilities.DrawableUtil
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTransitionGroupCompat
import com.galrotro.domain.common.model.content.GenericContent
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class GenericContentImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr), GenericContentActionView {

    private val binding = SgGenericContentImageBinding.inflate(layoutInflater(), this)

    init {
        // Layout previews run without the app's injector, so injection is skipped there and
        // imageLoader stays unset.
        if (!isInEditMode) {
            context.getViewInjector().inject(this)
        }

        // give the view a ripple
        val drawable = DrawableUtil.getDefaultRipple(context, borderless = false)
        foreground = drawable

        // forward clicks to the listener
        setOnClickListener {
            // A null listener makes the tap do nothing, and the action passed on may itself be
            // null.
            listener?.onClick(contentContext, data.action)
        }

        val defaultElevation = 0f.dpToPx(context)
        cardElevation = defaultElevation

        setTransitionGroupCompat(true)
        useCompatPadding = false
        // Zero elevation, zero radius and no compat padding make the card draw with no shadow and
        // no rounded corners.
        radius = 0f.dpToPx(context)
        preventCornerOverlap = false
    }

    // region State
    override lateinit var contentContext: GenericContentContext
    lateinit var data: GenericContent.Item.ItemImage
    var eventId: String? = null
    override var listener: GenericContentActionView.Listener? = null

    @Inject
    lateinit var imageLoader: SgImageLoader
    // endregion State

    fun onChanged() {
        handleImage(data)
    }

    private fun handleImage(itemImage: GenericContent.Item.ItemImage) {
        binding.image.loadWidgetImage(imageLoader, itemImage)
        // A null image value leaves the content description null.
        binding.image.contentDescription = itemImage.value?.accessibilityText

        // if there is no action, we don't need to apply the ripple foreground for this image
        if (itemImage.action == null) foreground = null
    }
}
