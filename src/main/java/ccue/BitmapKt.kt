/*
 * Bitmap and path extensions that transform images, write them as JPEG files and encode an image
 * file as Base64 text. Both file helpers log failures through Logger2 and return null instead of
 * throwing the caught exception, and each closes its stream in finally.
 */
package ccue

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * The point (px, py) stays fixed while scaling; filtering is on and the receiver is not recycled
 * here.
 */
fun Bitmap.scaleBitmap(sx: Float, sy: Float, px: Float, py: Float): Bitmap {
    val matrix = Matrix()
    matrix.postScale(sx, sy, px, py)
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

fun Bitmap.mirrorBitmap(): Bitmap {
    // Scaling x by -1 about the horizontal center swaps left and right but keeps the size: for
    // width 100, pixel x=10 maps to 50 + (10 - 50) * -1 = 90.
    return scaleBitmap(-1f, 1f, width / 2f, height / 2f)
}

fun Bitmap.rotateBitmap(rotation: Float): Bitmap {
    val matrix = Matrix()
    // Rotates by the negated angle, then mirrors horizontally about the origin. The receiver is
    // recycled, so callers must not use it after this call.
    matrix.postRotate(-rotation)
    matrix.postScale(-1f, 1f)
    val rotatedBitmap = Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    recycle()
    return rotatedBitmap!!
}

fun Bitmap.saveToFile(output: File): Uri? {
    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(output)
        val quality = 90
        compress(Bitmap.CompressFormat.JPEG, quality, fos)
        return Uri.fromFile(output)
    } catch (e: FileNotFoundException) {
        Logger2.error(TAG, "File not found: " + output.path, e)
    } finally {
        IoUtils.closeQuietly(fos)
    }
    return null
}

fun String.encodeToBase64(): String? {
    var baos: ByteArrayOutputStream? = null
    try {
        // For an unreadable path decodeFile yields null; the following compress call then throws,
        // the generic catch logs it, and the function returns null.
        val bm = BitmapFactory.decodeFile(this)
        baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos) //bm is the bitmap object
        val byteArrayImage: ByteArray = baos.toByteArray()
        bm.recycle()
        return Base64.encodeToString(byteArrayImage, Base64.DEFAULT)
    } catch (e: Exception) {
        Logger2.error(TAG, "Fail to encode image ot Base64", e)
    } finally {
        IoUtils.closeQuietly(baos)
    }
    return null
}

private const val TAG = "BitmapExt"
