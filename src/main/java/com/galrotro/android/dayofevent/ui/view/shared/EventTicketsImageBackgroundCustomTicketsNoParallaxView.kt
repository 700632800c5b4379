package com.galrotro.android.dayofevent.ui.view.shared

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView.ScaleType
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnPreDraw
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.repository.eventtickets.header.HeaderImageType
import com.galrotro.android.dayofevent.repository.eventtickets.header.urlForType
import com.galrotro.android.dayofevent.ui.viewInjector
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.image.core.SgImageLoader.RequestLoader.Companion.into
import com.galrotro.domain.common.model.tickets.EventTicketContent
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfoLayout
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfoProvider
import com.galrotro.java.util.toColorIntOrNull
import javax.inject.Inject
import kotlin.math.abs

/**
 * This is an `ImageView` for the custom tickets display info layouts.
 *
 *  Cropping the image is handled by a transformation matrix set on the `ImageView`'s `imageMatrix` property.
 */
@Suppress("LeakingThis")
open class EventTicketsImageBackgroundCustomTicketsNoParallaxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * `ImageView` uses this matrix to position/scale the image. So translating and scaling `transformationMatrix`
     * will effectively crop the image since the `ImageView` has a fixed `ScaleType`
     */
    @get:VisibleForTesting
    protected val transformationMatrix = Matrix()

    @Inject
    lateinit var crashReporter: CrashReporter

    @Inject
    lateinit var imageLoader: SgImageLoader

    private var imageLoadFinishedListener: () -> Unit = {}

    private var imageRequest: SgImageLoader.Disposable? = null

    var layeredImageTranslationYCorrection: Int = 0

    init {
        // Injection runs before anything else, because crashReporter and imageLoader are read
        // later in setData and loadImage.
        context.viewInjector.inject(this)

        // MATRIX is required for imageMatrix to take effect; any other ScaleType ignores
        // transformationMatrix.
        scaleType = ScaleType.MATRIX
    }

    @SuppressLint("PrivateResource")
    protected fun updateMatrixScaleAndTranslation(
        sourceWidth: Int,
        sourceHeight: Int,
    ) {
        // Uses measuredWidth, so this must run after a layout pass; a zero width would make the
        // scale zero.
        val scaledImageWidth = getScaledImageWidth().toFloat()
        // Resets first so repeated loads don't compound the earlier scale and translation.
        transformationMatrix.reset()
        val scale = scaledImageWidth / sourceWidth
        transformationMatrix.postScale(scale, scale)

        // the image is shifted left by half of its extra width, and shifted up based on the scaled image height,
        // the header width/height ratio resource and [layeredImageTranslationYCorrection]
        val translationX = -abs((width - scaledImageWidth) / 2)
        // Example: a 1000px view with a 1200x2400 bitmap gives scale 1.0; with a ratio resource of
        // 2.0 the offset is -abs(800 - 1000) = -200, plus the correction.
        val translationY =
            -(abs(
                sourceHeight * scale / 3 - (width * ResourcesCompat.getFloat(
                    context.resources,
                    com.galrotro.android.dayofevent.ui.R.dimen.sg_event_tickets_header_width_height_ratio
                )).toInt() / 2
            )).toFloat() + layeredImageTranslationYCorrection
        transformationMatrix.postTranslate(translationX, translationY)
    }

    /**
     * Loads the image cropped to [WIDTH_MULTIPLIER] times the view's width. The requested height is the width
     * divided by [IMAGE_ASPECT_RATIO].
     */
    fun setData(data: EventTicketContent?, imageLoadFinishedListener: () -> Unit = {}, backgroundColorOnSuccessListener: (Int) -> Unit = {}) {
        // Replaces any earlier listener, so only the most recent setData caller is notified.
        this.imageLoadFinishedListener = imageLoadFinishedListener

        val displayInfo = data?.displayInfo

        // reset background before the new image is loaded
        setBackgroundResource(com.galrotro.android.ui.R.drawable.sg_empty_background)

        // the image is only replaced once the next pre-draw happens
        doOnPreDraw {
            when (displayInfo?.layout) {
                // clear out existing bitmap if the new ticket data does not have a custom display info
                null -> {
                    // Cancels any in-flight load so a late success cannot overwrite the cleared
                    // drawable.
                    imageRequest?.dispose()
                    setImageDrawable(null)
                    // The listener still fires on the empty path, so callers waiting on it are
                    // never left hanging.
                    onImageLoadFinished()
                }
                EventTicketDisplayInfoLayout.LAYERED_IMAGE -> loadImage(displayInfo, backgroundColorOnSuccessListener)
                else -> crashReporter.failsafe(IllegalStateException("this view should only be used for custom tickets"))
            }
        }
    }

    protected fun onImageLoadFinished() {
        imageLoadFinishedListener()
    }

    /**
     * Example: a 1000px measured width yields 1200.
     */
    @VisibleForTesting
    open fun getScaledImageWidth(): Int = (measuredWidth * WIDTH_MULTIPLIER).toInt()

    @VisibleForTesting
    open fun loadImage(displayInfo: EventTicketDisplayInfoProvider, backgroundColorOnSuccessListener: (Int) -> Unit) {
        val scaledImageWidth = getScaledImageWidth()

        // Only one request is kept; disposing the previous one stops an older image from landing
        // after a newer setData.
        imageRequest?.dispose()
        imageRequest = imageLoader
            .load(displayInfo.images.urlForType(context, HeaderImageType.FlattenedLayeredImage))
            // XXX: ideally this fixed aspect ratio can be swapped out for getting the source image bounds
            .resize(scaledImageWidth, (scaledImageWidth / IMAGE_ASPECT_RATIO).toInt())
            .into(
                onSuccess = { bitmap ->
                    setBackgroundColorOnImageLoadSuccess(displayInfo, backgroundColorOnSuccessListener)
                    // XXX: note if this image changes from a fixed aspect ratio, you will need to
                    // requery `getImageBounds`
                    updateMatrixScaleAndTranslation(bitmap.width, bitmap.height)
                    imageMatrix = transformationMatrix
                    setImageBitmap(bitmap)
                    onImageLoadFinished()
                },
                onFail = { onImageLoadFinished() }
            )
    }

    /**
     * Disposing here stops callbacks from touching a view no longer attached to the window.
     */
    override fun onDetachedFromWindow() {
        imageRequest?.dispose()
        super.onDetachedFromWindow()
    }

    protected fun setBackgroundColorOnImageLoadSuccess(displayInfo: EventTicketDisplayInfoProvider, backgroundColorOnSuccessListener: (Int) -> Unit) {
        // Falls back to black when the header colour is missing or cannot be parsed.
        val color = displayInfo.colors.headerBackground.toColorIntOrNull() ?: Color.BLACK
        setBackgroundColor(color)
        backgroundColorOnSuccessListener(color)
    }

    companion object {

        /**
         * The source image bounds are cropped to [WIDTH_MULTIPLIER] times the view's width. The view doesn't
         * actually scale up, this just makes the crop wider.
         */
        const val WIDTH_MULTIPLIER = 1.2f

        /**
         * The ratio of width to height of the requested image.
         */
        private const val IMAGE_ASPECT_RATIO = 0.5
    }
}
