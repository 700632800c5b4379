/*
 * Defines the image loading API. load picks a source and returns a RequestLoader, whose error,
 * listener and resize calls configure it and return it for chaining. into then starts the load
 * into a view or a bitmap callback and returns a Disposable that cancels it.
 */
package com.galrotro.android.image.core

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Loads images from URLs, URIs or drawables into image views.
 */
interface SgImageLoader {
    /**
     * A null url is accepted.
     */
    fun load(url: String?): RequestLoader
    fun load(uri: Uri): RequestLoader
    fun load(@DrawableRes drawable: Int): RequestLoader

    /** Cancels the load running into [view]. */
    fun dispose(view: ImageView)

    /** A running load, which [dispose] cancels. */
    fun interface Disposable {
        fun dispose()
    }

    /** Told when a load succeeds or fails. */
    interface Listener {
        fun onSuccess()
        fun onError()

        companion object {
            // Both defaults do nothing, so callers pass only the callbacks they need.
            fun create(onSuccess: () -> Unit = {}, onError: () -> Unit = {}): Listener = object : Listener {
                override fun onSuccess() = onSuccess()
                override fun onError() = onError()
            }
        }
    }

    /** Given the loaded bitmap, or told that the load failed. */
    interface BitmapTarget {
        fun onSuccess(bitmap: Bitmap)
        fun onFail()
    }

    /** A load being set up; [into] starts it. */
    interface RequestLoader {
        /** Shows [drawable] when the load fails. */
        fun error(@DrawableRes drawable: Int): RequestLoader
        fun listener(listener: Listener): RequestLoader
        /** Loads the image at [width] x [height] pixels. */
        fun resize(width: Int, height: Int): RequestLoader
        fun into(view: ImageView): Disposable
        fun into(target: BitmapTarget): Disposable

        companion object {
            /**
             * Lambda forms of listener and into; as companion extensions, they must be imported
             * from RequestLoader.Companion before they can be called.
             */
            fun RequestLoader.listener(onSuccess: () -> Unit = {}, onError: () -> Unit = {}): RequestLoader =
                listener(Listener.create(onSuccess, onError))

            /**
             * onFail defaults to doing nothing.
             */
            fun RequestLoader.into(onSuccess: (Bitmap) -> Unit, onFail: () -> Unit = {}): Disposable =
                into(object : BitmapTarget {
                    override fun onSuccess(bitmap: Bitmap) = onSuccess(bitmap)
                    override fun onFail() = onFail()
                })
        }
    }
}
