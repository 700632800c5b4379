/*
 * A ConstraintLayout banner that shows a secondary title, a primary title and an optional remote
 * image. Init inflates the banner layout into this view and, outside the layout editor, injects
 * the image loader. setData formats both titles with toDisplayString and then starts the image
 * load. The load listener shows the image and sets its accessibility text on success, and hides
 * the image on failure.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.ui.utilities.findViewLazy
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.android.ui.widgets.GalroTroTextView
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.R
import com.galrotro.rally.view.legacy.widgets.genericlist.getViewInjector
import com.galrotro.rally.view.legacy.widgets.genericlist.util.toDisplayString
import javax.inject.Inject

class GenericListBannerView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    // Filled by injection during init, except in edit mode, where it stays unset.
    @Inject
    lateinit var imageLoader: SgImageLoader

    private val title by findViewLazy<GalroTroTextView>(R.id.title)
    private val subTitle by findViewLazy<GalroTroTextView>(R.id.sub_title)
    internal val bannerImage by findViewLazy<ImageView>(R.id.banner_image)

    // Shows the banner image once loaded, hides it if loading fails
    private val imageLoadCallback: (String?) -> SgImageLoader.Listener = { altText ->
        SgImageLoader.Listener.create(
            onSuccess = {
                bannerImage.isVisible = true
                bannerImage.contentDescription = altText
            },
            onError = {
                bannerImage.isVisible = false
            },
        )
    }

    init {
        inflate(context, R.layout.sg_generic_list_banner_view, this)
        if (!isInEditMode) {
            context.getViewInjector().inject(this)
        }
    }

    fun setData(bannerData: WidgetsResponse.Widget.GenericList.Banner.BannerData) {
        // The secondary title goes into the top title view, which is hidden when the text is null
        // or empty. The primary title is set on the subtitle view directly, without any hiding.
        title.setTextOrGoneIfEmpty(bannerData.secondaryTitle?.toDisplayString())

        subTitle.text = bannerData.primaryTitle.toDisplayString()

        val bannerImageData = bannerData.image?.url

        if (bannerImageData != null) {
            imageLoader
                .load(bannerImageData.url)
                .listener(imageLoadCallback(bannerImageData.accessibilityText))
                .into(bannerImage)
        } else {
            // Without an image URL the image view is hidden. Otherwise its visibility is left to
            // the load listener.
            bannerImage.isVisible = false
        }
    }
}
