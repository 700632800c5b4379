/*
 * Encodes the string with ZXing into a bit matrix. It then copies the matrix into a pixel array,
 * row by row, and wraps that array in an ARGB bitmap.
 */
package com.galrotro.barcode

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import com.galrotro.android.contract.CrashReporter
import com.galrotro.domain.common.model.tickets.BarcodeType
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

/**
 * Draws a ticket's barcode value as a bitmap of the recommended size: PDF417 tickets as PDF417
 * (at most as high as [sizes] allows), every other type as a QR code. A value that cannot be
 * encoded is reported and gives no bitmap.
 */
class BarcodeRenderer(
    private val sizes: Rect,
    private val crashReporter: CrashReporter,
) {
    fun render(value: String, type: BarcodeType?): Bitmap? {
        val format = if (type == BarcodeType.PDF417) BarcodeFormat.PDF_417 else BarcodeFormat.QR_CODE
        val width = sizes.width()
        // PDF417 is wide and short, so a width of 600 gives a height of 200. A QR code is square.
        val height = if (format == BarcodeFormat.PDF_417) width / 3 else width
        return try {
            // Margin 0 drops the quiet zone so the code fills the bitmap. The matrix can come back
            // at a size other than the one asked for, so its own width and height are used below.
            val matrix = MultiFormatWriter().encode(value, format, width, height, mapOf(EncodeHintType.MARGIN to 0))
            // The pixels are in row-major order: with width 200, index 450 is x 50 on row 2.
            val pixels = IntArray(matrix.width * matrix.height) { i ->
                if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
            }
            Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        } catch (e: WriterException) {
            crashReporter.failsafe(e)
            null
        } catch (e: IllegalArgumentException) {
            crashReporter.failsafe(e)
            null
        }
    }
}
