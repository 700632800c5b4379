/*
 * Timing and sizing helpers for barcode display: window arithmetic for rotating codes, and square
 * or rectangular pixel bounds taken from dimension resources.
 */
package com.galrotro.barcode

import android.content.Context
import android.graphics.Rect
import kotlin.math.max
import kotlin.math.nextUp

public object BarcodeUtil {

    // 30 seconds
    public const val DEFAULT_ROTATION_SECONDS: Long = 30

    /**
     * Uses the same units as the inputs. With now 65 and interval 30 the result is 25, an exact
     * boundary gives a full interval, and a zero interval throws ArithmeticException.
     */
    public fun getTimeToNextWindow(now: Long, refreshInterval: Long): Long = refreshInterval - (now % refreshInterval)

    /**
     * getDimension gives pixels. nextUp moves the float one step up before toInt truncates, so a
     * value just under a whole number is not cut a pixel short.
     */
    @JvmStatic
    public fun getRecommendedBarcodeRect(context: Context): Rect {
        // Use the larger of the two QR code heights for a square rect
        val maxBarcodeHeightDp = max(
            context.resources.getDimension(R.dimen.sg_qr_code_height_mm),
            context.resources.getDimension(R.dimen.sg_qr_code_height_dp)
        ).nextUp().toInt()

        return Rect(0, 0, maxBarcodeHeightDp, maxBarcodeHeightDp)
    }

    public fun getPdf417MaxHeight(context: Context): Int {
        return max(
            context.resources.getDimension(R.dimen.sg_barcode_rectangle_height_mm),
            context.resources.getDimension(R.dimen.sg_barcode_rectangle_height_dp)
        )
            .nextUp()
            .toInt()
    }
}
