/*
 * Draws an event ticket header as an image view with colored shapes, a white right-hand slant and
 * a pointer drawable on top of the loaded picture, and reshapes them as a progress value changes.
 * setData stores the content, picks the paint colors, starts a header image load for the two image
 * layouts and then rebuilds the shapes. Changes to progress or to the view size rebuild them as
 * well. Shapes are written in unit coordinates taken from the nested point objects.
 * invalidatePaths scales them to pixels with drawMatrix, and onDraw paints them above the image.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView

import com.galrotro.android.dayofevent.repository.eventtickets.header.HeaderImageType
import com.galrotro.android.dayofevent.ui.getViewInjector
import com.galrotro.android.dayofevent.ui.R
import com.galrotro.android.dayofevent.ui.view.loadHeaderImage
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.image.core.SoftwareBitmapRenderingTarget
import com.galrotro.android.ui.animation.AnimationUtils
import com.galrotro.android.ui.utilities.lerp
import com.galrotro.domain.common.model.tickets.EventTicketContent
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfoLayout
import com.galrotro.domain.view.extensions.setAlpha
import com.galrotro.java.util.toColorIntOrNull

import javax.inject.Inject

import kotlin.properties.Delegates

/**
 * An image view that animates between "layouts" (TwoLogo, LayeredImage, etc.) as [progress] changes.
 */
class EventTicketsImageBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr), SoftwareBitmapRenderingTarget {

    /**
     * Last content passed to setData, kept so the next call can tell whether the images changed
     * and so invalidatePaths can pick the layout.
     */
    private var data: EventTicketContent? = null

    /**
     * Injected in init, except in edit mode where injection is skipped, so clearImage and the
     * image layouts in setData need a real runtime to reach it.
     */
    @Inject
    lateinit var imageLoader: SgImageLoader
    private var imageRequest: SgImageLoader.Disposable? = null

    /**
     * Every assignment rebuilds the paths, even when the value is unchanged; the TWO_LOGO shapes
     * and the slant are built on the 0 to 1 range.
     */
    var progress: Float by Delegates.observable(1f) { _, _, _ -> invalidatePaths() }

    /**
     * When false, the overlay's alpha is left as it is, the right slant stays empty and TWO_LOGO
     * is drawn fully in its progress-1 shape.
     */
    var handleOverlayAndSlant = true

    /**
     * Hold unit-square geometry only until invalidatePaths scales them by drawMatrix; each is
     * rebuilt from scratch before that scaling.
     */
    private val pathPrimary = Path()
    private val pathSecondary = Path()
    private val pathDivider = Path()
    private val pathRightSlant = Path()

    private val paintBackground = Paint().apply { isAntiAlias = true }
    private val paintPrimary = Paint().apply { isAntiAlias = true }
    private val paintSecondary = Paint().apply { isAntiAlias = true }
    private val paintDivider = Paint().apply { isAntiAlias = true }
    private val paintRightSlant = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
    }

    /**
     * Maps the unit square to the view's pixel size; it stays identity until the first
     * onSizeChanged.
     */
    private val drawMatrix = Matrix()

    /**
     * Drawn last in onDraw, so it sits above the image and every path.
     */
    private val overlayDrawable = AppCompatResources.getDrawable(context, R.drawable.sge_event_tickets_pointer_featured)!!

    init {
        if (!isInEditMode) {
            context.getViewInjector().inject(this)
        }

        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    fun setData(
        data: EventTicketContent?,
        onImageLoadFinished: () -> Unit = {},
    ) {
        // Compares the image lists by equality, so the old image is cleared only when they differ,
        // and also when either side is null and the other is not.
        val didImagesChange = this.data?.displayInfo?.images != data?.displayInfo?.images

        this.data = data
        if (didImagesChange) {
            clearImage()
        }

        val displayInfo = data?.displayInfo
        val colors = displayInfo?.colors
        // Clears any color set by an earlier call; only the layouts that run
        // defaultBackgroundFunction set a new one.
        background = null

        paintBackground.color = colors?.headerBackground.toColorIntOrNull() ?: Color.BLACK
        paintPrimary.color = colors?.headerTopLeft.toColorIntOrNull() ?: Color.WHITE
        paintSecondary.color = colors?.headerTopRight.toColorIntOrNull() ?: Color.WHITE
        paintDivider.color = colors?.headerDivider.toColorIntOrNull() ?: Color.WHITE

        // shows the header background color behind the image instead of painting over it
        val defaultBackgroundFunction = {
            setBackgroundColor(colors?.headerBackground.toColorIntOrNull() ?: Color.BLACK)
            paintBackground.color = Color.TRANSPARENT
        }
        // A null layout, from missing content or display info, is handled like NO_IMAGE. The
        // callback then runs at once because nothing is loaded.
        when (displayInfo?.layout) {
            null,
            EventTicketDisplayInfoLayout.NO_IMAGE,
            EventTicketDisplayInfoLayout.UNKNOWN,
            -> {
                defaultBackgroundFunction()
                onImageLoadFinished()
            }

            EventTicketDisplayInfoLayout.TWO_LOGO -> {
                onImageLoadFinished()
            }

            // The image layouts keep the request so clearImage can dispose it, and they leave
            // onImageLoadFinished to the loader.
            EventTicketDisplayInfoLayout.LAYERED_IMAGE -> {
                imageRequest = loadHeaderImage(
                    imageLoader,
                    displayInfo.images,
                    HeaderImageType.Compact,
                    onImageLoadFinished,
                )
                defaultBackgroundFunction()
            }

            EventTicketDisplayInfoLayout.PERFORMER_IMAGE -> {
                imageRequest = loadHeaderImage(
                    imageLoader,
                    displayInfo.images,
                    HeaderImageType.Performer(),
                    onImageLoadFinished,
                )
                defaultBackgroundFunction()
            }
        }

        invalidatePaths()
    }

    /**
     * Cancels the pending request, releases whatever the loader still holds for this view, then
     * removes the shown drawable.
     */
    private fun clearImage() {
        imageRequest?.dispose()

        imageLoader.dispose(this)

        setImageDrawable(null)
    }

    /**
     * The matrix is rebuilt from the new size, and the paths are rebuilt after it, so they are
     * scaled for the current width and height.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        drawMatrix.reset()
        drawMatrix.postScale(w.toFloat(), h.toFloat())

        // The overlay reaches 5 pixels below the view's bottom edge.
        overlayDrawable.setBounds(0, 0, w, h + 5)

        invalidatePaths()
    }

    /**
     * super.onDraw draws the image first, so everything after it covers the image. When
     * paintBackground is transparent, as defaultBackgroundFunction sets it, the image shows
     * through the rectangle.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paintBackground)
        canvas.drawPath(pathSecondary, paintSecondary)
        canvas.drawPath(pathPrimary, paintPrimary)
        canvas.drawPath(pathDivider, paintDivider)
        canvas.drawPath(pathRightSlant, paintRightSlant)
        overlayDrawable.draw(canvas)
    }

    /**
     * Every branch resets or rebuilds all four paths from unit coordinates before the transform.
     * Without that, transforming an already scaled path would multiply its size again.
     */
    private fun invalidatePaths() {
        when (data?.displayInfo?.layout) {
            EventTicketDisplayInfoLayout.LAYERED_IMAGE, EventTicketDisplayInfoLayout.PERFORMER_IMAGE -> {
                pathPrimary.reset()
                pathSecondary.reset()
                pathDivider.reset()
                if (handleOverlayAndSlant) {
                    pathRightSlant.animateRightSlantToNothing(progress)
                } else {
                    pathRightSlant.reset()
                }
                overlayDrawable.setAlphaIfEnabled(AnimationUtils.shiftRange(0.5f, 1f, progress))
            }

            EventTicketDisplayInfoLayout.TWO_LOGO -> {
                // The same value drives the shape morph and the background alpha in TWO_LOGO.
                val alpha = if (handleOverlayAndSlant) progress else 1f

                pathPrimary.animateLeftHalfToTopLeft(alpha)
                pathSecondary.animateMiddleSlantToTopRight(alpha)
                pathDivider.animateMiddleSlantToDivider(alpha)
                pathRightSlant.reset()

                paintBackground.setAlpha(alpha)
                overlayDrawable.setAlphaIfEnabled(0f)
            }

            else -> {
                // reset everything
                pathPrimary.reset()
                pathSecondary.reset()
                pathDivider.reset()
                pathRightSlant.reset()

                overlayDrawable.setAlphaIfEnabled(1f)
            }
        }

        // Example: on a 328 by 344 view, TopRight.bottomRight (1, 0.5116279) becomes about (328,
        // 176).
        pathPrimary.transform(drawMatrix)
        pathSecondary.transform(drawMatrix)
        pathDivider.transform(drawMatrix)
        pathRightSlant.transform(drawMatrix)

        invalidate()
    }

    /**
     * Lets a caller that sets handleOverlayAndSlant to false control the overlay's alpha itself.
     */
    private fun Drawable.setAlphaIfEnabled(alpha: Float) {
        if (handleOverlayAndSlant) {
            setAlpha(alpha)
        }
    }

    /**
     * The left shape eases through the decelerate interpolator on the first 0.8 of progress. Its
     * top edge blends from the CompactLeftHalf corners to the TopLeft corners.
     */
    private fun Path.animateLeftHalfToTopLeft(progress: Float) {
        val ratio = TopLeft.interpolator.getInterpolation(AnimationUtils.shiftRange(0f, 0.8f, progress))

        reset()
        moveTo(
            lerp(ratio, CompactLeftHalf.topLeft.x, TopLeft.topLeft.x),
            lerp(ratio, CompactLeftHalf.topLeft.y, TopLeft.topLeft.y),
        )
        lineTo(
            lerp(ratio, CompactLeftHalf.topRight.x, TopLeft.topRight.x),
            lerp(ratio, CompactLeftHalf.topRight.y, TopLeft.topRight.y),
        )

        // Below ratio 0.5 the outline has four corners: its lower-right vertex slides toward (0,
        // 1), with (0, 1) kept as a separate corner. From 0.5 on, only three corners are left, and
        // the third slides from (0, 1) to TopLeft.bottomLeft.
        if (ratio < 0.5f) {
            val newRatio = AnimationUtils.shiftRange(0f, 0.5f, ratio)
            lineTo(
                lerp(newRatio, CompactLeftHalf.bottomRight.x, 0f),
                lerp(newRatio, CompactLeftHalf.bottomRight.y, 1f),
            )
            lineTo(0f, 1f)
        } else {
            val newRatio = AnimationUtils.shiftRange(0.5f, 1f, ratio)
            lineTo(
                lerp(newRatio, 0f, TopLeft.bottomLeft.x),
                lerp(newRatio, 1f, TopLeft.bottomLeft.y),
            )
        }

        close()
    }

    /**
     * At the compact end all four points lie on the top edge, between x 0.71153843 and 1, so the
     * shape has no area. It then widens toward the TopRight triangle.
     */
    private fun Path.animateMiddleSlantToTopRight(progress: Float) {
        val ratio = AnimationUtils.shiftRange(0f, 0.8f, progress)

        reset()
        moveTo(
            lerp(ratio, CompactMiddleLine.top.x, TopRight.topLeft.x),
            lerp(ratio, CompactMiddleLine.top.y, TopRight.topLeft.y),
        )
        lineTo(
            lerp(ratio, 1f, TopRight.topRight.x),
            lerp(ratio, 0f, TopRight.topRight.y),
        )
        lineTo(
            lerp(ratio, 1f, TopRight.bottomRight.x),
            lerp(ratio, 0f, TopRight.bottomRight.y),
        )
        // Repeats the start point, so the filled shape is a triangle even though four points are
        // listed.
        lineTo(
            lerp(ratio, CompactMiddleLine.top.x, TopRight.topLeft.x),
            lerp(ratio, CompactMiddleLine.top.y, TopRight.topLeft.y),
        )
        close()
    }

    /**
     * The path stays empty until progress passes 0.8. Its left edge then moves from the Divider's
     * right edge toward topLeft and bottomLeft, opening a thin band from the top edge down to the
     * left edge.
     */
    private fun Path.animateMiddleSlantToDivider(progress: Float) {
        reset()
        if (progress > 0.8f) {
            val ratio = AnimationUtils.shiftRange(0.8f, 1f, progress)
            moveTo(
                lerp(ratio, Divider.topRight.x, Divider.topLeft.x),
                lerp(ratio, Divider.topRight.y, Divider.topLeft.y),
            )
            lineTo(Divider.topRight.x, Divider.topRight.y)
            lineTo(Divider.bottomRight.x, Divider.bottomRight.y)
            lineTo(
                lerp(ratio, Divider.bottomRight.x, Divider.bottomLeft.x),
                lerp(ratio, Divider.bottomRight.y, Divider.bottomLeft.y),
            )
            close()
        }
    }

    /**
     * A triangle against the right edge whose bottom-left vertex moves right as ratio grows; ratio
     * comes from the first 0.15 of progress.
     */
    private fun Path.animateRightSlantToNothing(progress: Float) {
        val ratio = AnimationUtils.shiftRange(0f, 0.15f, progress)

        reset()
        // At ratio 0 the vertex x is 1 - 0.115384615 = 0.8846, about 12 pixels wide at the bottom
        // on a 104-pixel-wide view. At ratio 1 it reaches x = 1 and the triangle has no area.
        moveTo(1f - ((1f - ratio) * .115384615f), 1f)
        lineTo(1f, 0f)
        lineTo(1f, 1f)
        close()
    }

    /**
     * Points here and in the objects below are fractions of the view's width and height, which
     * drawMatrix turns into pixels.
     */
    object CompactLeftHalf {
        val topLeft = PointF(0f, 0f)
        val topRight = PointF(0.71153843f, 0f)
        val bottomRight = PointF(0.5f, 1f)
        val bottomLeft = PointF(0f, 1f)
    }

    object CompactMiddleLine {
        val top = PointF(0.71153843f, 0f)
        val bottom = PointF(0.5f, 1f)
    }

    object TopLeft {
        val topLeft = PointF(0f, 0f)
        val topRight = PointF(0.6585366f, 0f)
        val bottomLeft = PointF(0f, 0.5116279f)
        val interpolator = DecelerateInterpolator()
    }

    object TopRight {
        val topLeft = PointF(0.35365853f, 0f)
        val topRight = PointF(1f, 0f)
        val bottomRight = PointF(1f, 0.5116279f)
    }

    object Divider {
        val topLeft = PointF(0.64634144f, 0f)
        val topRight = PointF(0.6585366f, 0f)
        val bottomRight = PointF(0f, 0.5116279f)
        val bottomLeft = PointF(0f, 0.4651163f)
    }

    companion object {
        private const val COMPACT_WIDTH = 104f
        private const val TOTAL_HEIGHT = 344f
        private const val TOTAL_WIDTH = 328f
        private const val TRIANGLE_LEFT_HEIGHT = 160f
        private const val TRIANGLE_LEFT_WIDTH = 212f
        private const val TRIANGLE_LEFT_WIDTH_PLUS_DIVIDER = 216f
        private const val TRIANGLE_RIGHT_HEIGHT = 176f
    }
}
