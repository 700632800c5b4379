/*
 * Builds an android.graphics.Matrix that places video content of videoSize inside a view of
 * viewSize for a chosen ScaleType. Every matrix is a pure scale about a pivot on the view. The
 * factors are relative to content that already spans the whole view, so a factor of 1 on both axes
 * is fillXy. matrixForScaleType maps each ScaleType to a fit, crop, stretch or inside builder, and
 * each builder ends in pivotScaleMatrix, which turns a PivotPoint into view coordinates.
 */
package ccue

import android.graphics.Matrix
import android.util.Size
import ccue.ScaleType.*
import kotlin.math.max
import kotlin.math.min

class VideoFitMatrix(private val viewSize: Size, private val videoSize: Size) {

    /**
     * Uses the smaller of the two view-to-video ratios so the whole video fits, then divides it by
     * each axis ratio. Example: view 1000x500 and video 1920x1080 give scaleX 0.521, scaleY 0.463
     * and scale 0.463, so the factors are 0.889 and 1; the content is 889x500, which keeps 16:9.
     */
    private fun fitMatrix(pivot: PivotPoint): Matrix {
        val scaleX: Float = viewSize.width.toFloat() / videoSize.width
        val scaleY: Float = viewSize.height.toFloat() / videoSize.height
        val scale: Float = min(scaleX, scaleY)

        return pivotScaleMatrix(scale / scaleX, scale / scaleY, pivot)
    }

    private fun fillXy(): Matrix {
        return pivotScaleMatrix(1F, 1F, PivotPoint.LEFT_TOP)
    }

    /**
     * Uses the larger ratio so the video covers the view and overflows on one axis. With the same
     * example, scale is 0.521 and the factors are 1 and 1.125, so the content is 1000x562.5 and
     * the excess lies outside the view.
     */
    private fun cropMatrix(pivot: PivotPoint): Matrix {
        val scaleX: Float = viewSize.width.toFloat() / videoSize.width
        val scaleY: Float = viewSize.height.toFloat() / videoSize.height
        val scale: Float = max(scaleX, scaleY)

        return pivotScaleMatrix(scale / scaleX, scale / scaleY, pivot)
    }

    /**
     * Factors are video over view, so the content shows at its native pixel size. Example: video
     * 1920x1080 in view 1000x500 gives 1.92 and 2.16.
     */
    private fun stretchMatrix(pivot: PivotPoint): Matrix {
        val scaleX: Float = videoSize.width.toFloat() / viewSize.width
        val scaleY: Float = videoSize.height.toFloat() / viewSize.height

        return pivotScaleMatrix(scaleX, scaleY, pivot)
    }

    /**
     * Uses the same factors as stretchMatrix, always pinned at the top-left corner.
     */
    private fun noScale(): Matrix {
        val scaleX: Float = videoSize.width.toFloat() / viewSize.width
        val scaleY: Float = videoSize.height.toFloat() / viewSize.height

        return pivotScaleMatrix(scaleX, scaleY, PivotPoint.LEFT_TOP)
    }

    /**
     * Fits when the video exceeds the view on either axis; otherwise it shows the video at native
     * size, centred. Example: 640x360 in a 1000x500 view stays 640x360.
     */
    private fun centerInside(): Matrix {
        return when {
            videoSize.width > viewSize.width ||
                    videoSize.height > viewSize.height ->
                fitCenter()
            else                              ->
                stretchMatrix(PivotPoint.CENTER)
        }
    }

    /**
     * Works like centerInside but is anchored at the top-left.
     */
    private fun startInside(): Matrix {
        return when {
            videoSize.width > viewSize.width ||
                    videoSize.height > viewSize.height ->
                fitStart()
            else                              ->
                stretchMatrix(PivotPoint.LEFT_TOP)
        }
    }

    /**
     * Works like centerInside but is anchored at the bottom-right.
     */
    private fun endInside(): Matrix {
        return when {
            videoSize.width > viewSize.width ||
                    videoSize.height > viewSize.height ->
                fitEnd()
            else                              ->
                stretchMatrix(PivotPoint.RIGHT_BOTTOM)
        }
    }

    private fun fitCenter(): Matrix {
        return fitMatrix(PivotPoint.CENTER)
    }

    private fun fitStart(): Matrix {
        return fitMatrix(PivotPoint.LEFT_TOP)
    }

    private fun fitEnd(): Matrix {
        return fitMatrix(PivotPoint.RIGHT_BOTTOM)
    }

    private fun scaleMatrix(scaleX: Float, scaleY: Float, pivotX: Float, pivotY: Float): Matrix {
        return Matrix().apply { setScale(scaleX, scaleY, pivotX, pivotY) }
    }

    /**
     * Converts the pivot to view coordinates (0, half or full width and height) so that point
     * stays fixed while scaling; any other PivotPoint throws IllegalArgumentException.
     */
    private fun pivotScaleMatrix(scaleX: Float, scaleY: Float, pivot: PivotPoint): Matrix {
        return when (pivot) {
            PivotPoint.LEFT_TOP      -> scaleMatrix(scaleX, scaleY, 0f, 0f)
            PivotPoint.LEFT_CENTER   -> scaleMatrix(
                scaleX,
                scaleY,
                0f,
                viewSize.height.toFloat() / 2,
            )

            PivotPoint.LEFT_BOTTOM   -> scaleMatrix(
                scaleX,
                scaleY,
                0f,
                viewSize.height.toFloat(),
            )

            PivotPoint.CENTER_TOP    -> scaleMatrix(
                scaleX,
                scaleY,
                viewSize.width.toFloat() / 2,
                0f,
            )

            PivotPoint.CENTER        -> scaleMatrix(
                scaleX,
                scaleY,
                viewSize.width.toFloat() / 2,
                viewSize.height.toFloat() / 2,
            )

            PivotPoint.CENTER_BOTTOM -> scaleMatrix(
                scaleX,
                scaleY,
                viewSize.width.toFloat() / 2,
                viewSize.height.toFloat(),
            )

            PivotPoint.RIGHT_TOP     -> scaleMatrix(
                scaleX,
                scaleY,
                viewSize.width.toFloat(),
                0f,
            )

            PivotPoint.RIGHT_CENTER  -> scaleMatrix(
                scaleX,
                scaleY,
                viewSize.width.toFloat(),
                viewSize.height.toFloat() / 2,
            )

            PivotPoint.RIGHT_BOTTOM  -> scaleMatrix(
                scaleX,
                scaleY,
                viewSize.width.toFloat(),
                viewSize.height.toFloat(),
            )

            else                     -> throw IllegalArgumentException("Illegal PivotPoint")
        }
    }

    /**
     * Returns null for a null type or one not listed. Plain position names such as LEFT_TOP show
     * the video at native size, and the _CROP names cover the view from that corner or edge.
     */
    fun matrixForScaleType(type: ScaleType?): Matrix? {
        return when (type) {
            null -> null
            NONE -> noScale()
            FIT_XY -> fillXy()
            FIT_CENTER -> fitCenter()
            FIT_START -> fitStart()
            FIT_END -> fitEnd()
            CENTER_CROP -> cropMatrix(PivotPoint.CENTER)
            CENTER -> stretchMatrix(PivotPoint.CENTER)
            CENTER_INSIDE -> centerInside()
            LEFT_TOP -> stretchMatrix(PivotPoint.LEFT_TOP)
            LEFT_CENTER -> stretchMatrix(PivotPoint.LEFT_CENTER)
            LEFT_BOTTOM -> stretchMatrix(PivotPoint.LEFT_BOTTOM)
            CENTER_TOP -> stretchMatrix(PivotPoint.CENTER_TOP)
            CENTER_BOTTOM -> stretchMatrix(PivotPoint.CENTER_BOTTOM)
            RIGHT_TOP -> stretchMatrix(PivotPoint.RIGHT_TOP)
            RIGHT_CENTER -> stretchMatrix(PivotPoint.RIGHT_CENTER)
            RIGHT_BOTTOM -> stretchMatrix(PivotPoint.RIGHT_BOTTOM)
            START_INSIDE -> startInside()
            END_INSIDE -> endInside()
            LEFT_TOP_CROP -> cropMatrix(PivotPoint.LEFT_TOP)
            LEFT_CENTER_CROP -> cropMatrix(PivotPoint.LEFT_CENTER)
            LEFT_BOTTOM_CROP -> cropMatrix(PivotPoint.LEFT_BOTTOM)
            CENTER_TOP_CROP -> cropMatrix(PivotPoint.CENTER_TOP)
            CENTER_BOTTOM_CROP -> cropMatrix(PivotPoint.CENTER_BOTTOM)
            RIGHT_TOP_CROP -> cropMatrix(PivotPoint.RIGHT_TOP)
            RIGHT_CENTER_CROP -> cropMatrix(PivotPoint.RIGHT_CENTER)
            RIGHT_BOTTOM_CROP -> cropMatrix(PivotPoint.RIGHT_BOTTOM)
            else -> null
        }
    }
}
