/*
 * Implements the SDK loader API on Coil. Each load call wraps its data in a Request that collects
 * options, and into builds a Coil ImageRequest from those options and enqueues it on
 * coilImageLoader. The returned Disposable cancels that Coil request, and dispose(view) cancels
 * whatever Coil has running into a view.
 */
package com.galrotro.android.image

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.request.ImageRequest
import coil.util.CoilUtils
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.image.core.SoftwareBitmapRenderingTarget

/**
 * The image loader of the SDK, on Coil: views load through [coilImageLoader], and compose images
 * get the same loader as a [CoilImageLoaderProvider].
 */
class CoilSgImageLoader(
    private val coilContext: Context,
    override val coilImageLoader: ImageLoader,
) : SgImageLoader, CoilImageLoaderProvider {

    override fun load(url: String?): SgImageLoader.RequestLoader = Request(url)
    override fun load(uri: Uri): SgImageLoader.RequestLoader = Request(uri)
    override fun load(drawable: Int): SgImageLoader.RequestLoader = Request(drawable)

    override fun dispose(view: ImageView) = CoilUtils.dispose(view)

    private inner class Request(private val data: Any?) : SgImageLoader.RequestLoader {
        // Null until error is called; after that it is applied to every request built.
        private var errorDrawable: Int? = null
        // Width and height in pixels, applied as the Coil size when set.
        private var requestedSize: Pair<Int, Int>? = null
        // Every added listener is notified, and none is ever removed.
        private val listeners = mutableListOf<SgImageLoader.Listener>()

        override fun error(drawable: Int) = apply { errorDrawable = drawable }

        override fun listener(listener: SgImageLoader.Listener) = apply { listeners += listener }

        override fun resize(width: Int, height: Int) = apply { requestedSize = width to height }

        // Views that implement SoftwareBitmapRenderingTarget get software bitmaps, while all other
        // views may get hardware ones.
        override fun into(view: ImageView): SgImageLoader.Disposable =
            enqueue(builder().target(view).allowHardware(view !is SoftwareBitmapRenderingTarget))

        // Bitmap targets read the pixels (size, drawing), which a hardware bitmap does not allow.
        override fun into(target: SgImageLoader.BitmapTarget): SgImageLoader.Disposable = enqueue(
            builder().allowHardware(false).target(
                onSuccess = { target.onSuccess(it.toBitmap()) },
                onError = { target.onFail() },
            )
        )

        // A fresh builder is made for each into call, so a reused Request picks up any options set
        // since the last call.
        private fun builder() = ImageRequest.Builder(coilContext)
            .data(data)
            .apply { errorDrawable?.let { error(it) } }
            .apply { requestedSize?.let { (width, height) -> size(width, height) } }
            .listener(
                onSuccess = { _, _ -> listeners.forEach { it.onSuccess() } },
                onError = { _, _ -> listeners.forEach { it.onError() } },
            )

        private fun enqueue(builder: ImageRequest.Builder): SgImageLoader.Disposable {
            // Coil loads asynchronously; the wrapper only forwards dispose.
            val disposable = coilImageLoader.enqueue(builder.build())
            return SgImageLoader.Disposable { disposable.dispose() }
        }
    }
}
