/*
 * Shows a round avatar with a picture over the user's initials. setUser sets the initials,
 * disposes any earlier load, and loads the new picture into an image view stacked above the
 * initials. When there is no URL or the load fails, the image view is hidden and the initials show
 * through.
 */
package com.galrotro.android.ui.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.ui.widgets.GalroTroTextView
import javax.inject.Inject

/** A user's round avatar: their picture, or their initials while there is none or it fails to load. */
class UserAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var imageLoader: SgImageLoader

    private val initialsView = GalroTroTextView(context).also {
        it.gravity = Gravity.CENTER
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
    private val imageView = ImageView(context).also {
        it.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
    private var request: SgImageLoader.Disposable? = null

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) = outline.setOval(0, 0, view.width, view.height)
        }
        // The oval outline clips both children to a circle.
        clipToOutline = true
        if (!isInEditMode) {
            (GalroTroDaggerUtils.getViewComponent(context, Injector.COMPONENT_NAME) as Injector).inject(this)
        }
    }

    fun setUser(name: String?, imageUrl: String?) {
        initialsView.text = initials(name)
        // The earlier request is disposed before a new one replaces it, so only the latest is
        // held.
        request?.dispose()
        // Clearing the old picture means a blank or failed URL never leaves the previous user's
        // image showing.
        imageView.setImageDrawable(null)
        imageView.visibility = if (imageUrl.isNullOrBlank()) GONE else VISIBLE
        if (!imageUrl.isNullOrBlank()) {
            request = imageLoader.load(imageUrl)
                .listener(SgImageLoader.Listener.create(onError = { imageView.visibility = GONE }))
                .into(imageView)
        }
    }

    interface Injector {
        fun inject(input: UserAvatarView)

        companion object {
            @JvmField
            val COMPONENT_NAME: String = Injector::class.java.canonicalName!!
        }
    }

    companion object {
        /** The first letters of the first and last words of [name], upper-cased. */
        fun initials(name: String?): String {
            // Blank or null names give no words; ada lovelace king, with any spacing, yields AK,
            // and cher yields C.
            val words = name?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }.orEmpty()
            return when (words.size) {
                0 -> ""
                1 -> words[0].take(1)
                else -> words.first().take(1) + words.last().take(1)
            }.uppercase()
        }
    }
}
