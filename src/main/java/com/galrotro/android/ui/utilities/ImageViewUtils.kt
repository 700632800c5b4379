/*
 * Extension functions that fill an ImageView from a URL string, a Uri, a drawable or vector
 * resource, or a color, with a fallback drawable or a cleared image when there is no source. The
 * String overload with a resource fallback turns the string into a Uri and hands it to the Uri
 * overload. That overload then picks one of three paths: load the Uri with the resource as its
 * error image, load the resource itself, or dispose and report an error. The other helpers set or
 * clear the drawable directly, and one also hides the view when nothing is set.
 */
package com.galrotro.android.ui.utilities

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.ColorUtils
import androidx.core.net.toUri
import androidx.core.view.isVisible

import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.image.core.SgImageLoader.RequestLoader.Companion.listener
import com.galrotro.domain.view.extensions.withTint
import com.galrotro.kotlin.extensions.isNotNullOrBlank

import java.lang.reflect.Method

fun ImageView.loadBlankSafe(
    imageLoader: SgImageLoader,
    image: String?,
    errorDrawable: Drawable?
): SgImageLoader.Disposable? {
    // Null, empty or whitespace-only strings skip the loader, show errorDrawable and return null
    // because no request was started.
    return if (image.isNotNullOrBlank()) {
        imageLoader.load(image).into(this)
    } else {
        setImageDrawable(errorDrawable)
        return null
    }
}

fun ImageView.loadBlankSafe(
    imageLoader: SgImageLoader,
    image: String?,
    @DrawableRes errorDrawable: Int? = null,
    onSuccess: () -> Unit = {},
    onError: () -> Unit = {}
): SgImageLoader.Disposable? {
    // A null string becomes a null Uri and takes the fallback path. A blank string such as ""
    // still parses to a non-null Uri, so it is handed to the loader rather than treated as
    // missing.
    return loadBlankSafe(
        imageLoader = imageLoader,
        image = image?.toUri(),
        errorDrawable = errorDrawable,
        onSuccess = onSuccess,
        onError = onError
    )
}

fun ImageView.loadBlankSafe(
    imageLoader: SgImageLoader,
    image: Uri?,
    @DrawableRes errorDrawable: Int? = null,
    onSuccess: () -> Unit = {},
    onError: () -> Unit = {}
): SgImageLoader.Disposable? {
    // With a Uri, the resource serves only as the error image. Without one, the resource itself is
    // loaded, so the listener callbacks still fire.
    return if (image != null) {
        imageLoader.load(image)
            .apply { if (errorDrawable != null) error(errorDrawable) }
            .listener(onSuccess = onSuccess, onError = onError)
            .into(this)
    } else if (errorDrawable != null) {
        imageLoader.load(errorDrawable)
            .listener(onSuccess = onSuccess, onError = onError)
            .into(this)
    } else {
        // Nothing can be shown, so onError runs right away, before returning, and the caller gets
        // null.
        imageLoader.dispose(view = this)
        onError()
        null
    }
}

// Cached reflective method lookup; the flag records whether the lookup was already attempted.
private var animateTransformMethod: Method? = null
private var animateTransformMethodFetched = false

fun ImageView.setVectorDrawable(
    @RawRes @DrawableRes
    drawableRes: Int,
    colorInt: Int? = null,
    alpha: Int = 255
): Drawable? {
    // If the resource cannot be resolved, the function returns null without changing the view.
    val drawable = AppCompatResources.getDrawable(context, drawableRes)
        ?.run {
            if (colorInt != null) {
                // The given alpha replaces the color's own alpha. For example, 0xFF112233 with
                // alpha 128 becomes 0x80112233. When colorInt is null, alpha is ignored.
                withTint(tint = ColorUtils.setAlphaComponent(colorInt, alpha))
            } else {
                this
            }
        }
        ?: return null

    setImageDrawable(drawable)

    return drawable
}

/**
 * Sets the image resource, or clears the image if `drawable` is `null` or
 * `secondaryClearCondition` is true.
 */
fun ImageView.setImageResourceOrClear(
    @DrawableRes drawable: Int?,
    secondaryClearCondition: Boolean = false
) {
    // A true secondaryClearCondition clears the image even when a resource is given.
    if (drawable != null && !secondaryClearCondition) {
        setImageResource(drawable)
    } else {
        setImageDrawable(null)
    }
}

/**
 * Useful abstraction for a common pattern where either an image is present, or the view has no dimensions
 */
fun ImageView.setImageResourceOrGone(@DrawableRes drawable: Int?) {
    var didUpdateImage = false
    if (drawable == null) {
        setImageDrawable(null)
        didUpdateImage = false
    } else if (drawable != null) {
        setImageResource(drawable)
        didUpdateImage = true
    }

    // Setting isVisible to false makes the view GONE, so a null resource both clears the image and
    // removes the view from layout.
    isVisible = didUpdateImage
}

/**
 * Used when you want to fill an imageview with `color`.
 */
fun ImageView.setColorDrawable(@ColorInt color: Int) = setImageDrawable(ColorDrawable(color))
