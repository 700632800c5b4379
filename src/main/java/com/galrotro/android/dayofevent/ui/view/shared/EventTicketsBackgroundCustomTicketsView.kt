package com.galrotro.android.dayofevent.ui.view.shared

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.ui.databinding.SgeTicketsEventTicketsBackgroundCustomTicketsViewBinding
import com.galrotro.android.dayofevent.ui.viewInjector
import com.galrotro.android.dayofevent.ui.view.shared.compose.EventTicketsHeaderComposables
import com.galrotro.android.dayofevent.ui.view.shared.compose.mapEventTicketContentToProps
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTransitionGroupCompat
import com.galrotro.domain.common.model.tickets.EventTicketContent
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfoLayout
import javax.inject.Inject

class EventTicketsBackgroundCustomTicketsView @JvmOverloads constructor(
    context: Context,
    statusBarHeight: Int = 0,
    private val screenHeight: Float = 0f,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var crashReporter: CrashReporter

    private val binding = SgeTicketsEventTicketsBackgroundCustomTicketsViewBinding.inflate(layoutInflater, this)

    private val slantOverlayPath = Path()
    private val slantOverlayPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        color = Color.WHITE
    }

    // Float.MIN_VALUE marks that no slant has been set yet
    private var slantTopLeftY = Float.MIN_VALUE
    private var slantBottomRightY = 0f

    init {
        binding.customTicketsImageView.layeredImageTranslationYCorrection = statusBarHeight

        // Injection is skipped in the layout preview, so crashReporter stays uninitialised there.
        if (!isInEditMode) {
            context.viewInjector.inject(this)
        }
        setTransitionGroupCompat(false)
        // Padding and child clipping are turned off so the layered image can draw outside its
        // bounds.
        clipToPadding = false
        clipChildren = false
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The overlay is drawn after the children so the white slant covers the image and header
        // text beneath it.
        super.dispatchDraw(canvas)
        updatePath()
        canvas.drawPath(slantOverlayPath, slantOverlayPaint)
    }

    private fun updatePath() {
        // The path is rebuilt on every draw; rewind clears it while keeping its storage, so an
        // early return draws an empty path.
        slantOverlayPath.rewind()

        // Float.MIN_VALUE is the smallest positive float, not the most negative, so a slant at y =
        // 0 is still drawn; only the untouched sentinel skips it.
        if (slantTopLeftY == Float.MIN_VALUE) {
            return
        }

        // The view scrolls, so the visible bottom edge in content coordinates is the screen height
        // plus scrollY, e.g. 2000 + 300 = 2300.
        val bottom = screenHeight + scrollY

        if (slantTopLeftY > bottom) {
            // If the top of the slant is below the display, we don't need to draw anything
            return
        }

        slantOverlayPath.apply {
            moveTo(left.toFloat(), slantTopLeftY) // Top left
            lineTo(left.toFloat(), bottom)
            lineTo(width.toFloat(), bottom)
            lineTo(width.toFloat(), slantBottomRightY) // Bottom right
            close() // Close the path (makes a line from bottom right back to top left)
        }
    }

    fun setData(
        data: EventTicketContent,
        imageLoadFinishedListener: () -> Unit = {},
    ) {
        when (data.displayInfo?.layout) {
            EventTicketDisplayInfoLayout.LAYERED_IMAGE -> {
                binding.largeCardTextView.setContent {
                    // Have to put this into a column to get
                    // the large ticket text view to align
                    // to the bottom of the image
                    Column(
                        modifier = Modifier.fillMaxHeight(),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        EventTicketsHeaderComposables
                            .EventTicketsLargeCardTextView(
                                props = mapEventTicketContentToProps(context, data),
                            )
                    }
                }

                binding.customTicketsImageView.setData(
                    data = data,
                    imageLoadFinishedListener = imageLoadFinishedListener,
                    backgroundColorOnSuccessListener = {
                        // Reset background color
                        setBackgroundColor(it)
                    }
                )
            }
            // A missing layout is ignored silently, while any other non-layered layout is reported
            // through the crash reporter without throwing.
            null -> Unit // lets treat these as not supported
            else -> crashReporter.failsafe(
                IllegalStateException("this view must only be used for custom tickets")
            )
        }
    }

    fun drawSlant(slantCenterY: Int) {
        slantTopLeftY = (slantCenterY - HALF_SLANT_HEIGHT.dpToPx(context)).toFloat() // Top left
        // The corners sit half the slant height (in dp, as in the layout manager) either side of
        // the center, so the edge between them slopes; the two fields let the corners differ
        // without changing the path code.
        slantBottomRightY = (slantCenterY + HALF_SLANT_HEIGHT.dpToPx(context)).toFloat() // Bottom right
        // Only the stored y changes here; invalidate forces dispatchDraw to rebuild the path at
        // the new position.
        invalidate()
    }

    fun slowDownSensorUpdates(ignoreUpdates: Boolean) {
        binding.customTicketsImageView.slowDownSensorUpdates(ignoreUpdates)
    }

    companion object {
        const val VIEW_TAG = "EventTicketsBackgroundCustomTicketsView"
        const val SLANT_HEIGHT = 40

        /**
         * Integer division gives 20 for a SLANT_HEIGHT of 40.
         */
        const val HALF_SLANT_HEIGHT = SLANT_HEIGHT / 2
    }
}
