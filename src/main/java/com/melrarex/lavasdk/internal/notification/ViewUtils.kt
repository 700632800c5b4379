/*
 * Offers two view helpers used by the notification UI. One tints a ProgressBar's indeterminate
 * drawable from a color resource, and the other scales a dp amount by the display density.
 */
package com.melrarex.lavasdk.internal.notification

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.util.TypedValue
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.melrarex.lavasdk.LavaPIConsentFlag
import com.melrarex.lavasdk.internal.Wrapper
import com.melrarex.lavasdk.internal.core.ExecutionContext

object ViewUtils {
    fun setProgressBarColor(progressBar: ProgressBar?, color: Int) {
        Wrapper.execWithCatch(setOf(LavaPIConsentFlag.StrictlyNecessary), false, { _: ExecutionContext ->
            progressBar ?: return@execWithCatch
            // Both branches resolve the color resource and apply a MULTIPLY filter. API 29 and
            // above use the BlendMode compat filter, while older versions use PorterDuff.
            progressBar.indeterminateDrawable.colorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(progressBar.context, color), BlendModeCompat.MULTIPLY)
            } else {
                @Suppress("DEPRECATION")
                PorterDuffColorFilter(ContextCompat.getColor(progressBar.context, color), PorterDuff.Mode.MULTIPLY)
            }})
    }

    /**
     * The input is treated as dp and multiplied by the display density, with the fraction dropped.
     * For example, 8 at density 2.0 gives 16, and 7 at 1.5 gives 10.
     */
    fun getDPFromPixels(ctx: Context, pixel: Int): Int {
        try {
            val r: Resources = ctx.resources
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                pixel.toFloat(), r.displayMetrics
            )
            return px.toInt()
        } catch (ignored: Throwable) {
            // If resolving resources throws, the input is returned unchanged as a 1:1 fallback.
            return pixel
        }
    }
}
