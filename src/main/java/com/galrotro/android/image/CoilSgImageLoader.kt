package com.galrotro.android.image

import android.content.Context
import android.net.Uri
import android.widget.ImageView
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
        private var errorDrawable: Int? = null
        private val listeners = mutableListOf<SgImageLoader.Listener>()

        override fun error(drawable: Int) = apply { errorDrawable = drawable }

        override fun listener(listener: SgImageLoader.Listener) = apply { listeners += listener }

        override fun into(view: ImageView): SgImageLoader.Disposable {
            val request = ImageRequest.Builder(coilContext)
                .data(data)
                .target(view)
                .allowHardware(view !is SoftwareBitmapRenderingTarget)
                .apply { errorDrawable?.let { error(it) } }
                .listener(
                    onSuccess = { _, _ -> listeners.forEach { it.onSuccess() } },
                    onError = { _, _ -> listeners.forEach { it.onError() } },
                )
                .build()
            val disposable = coilImageLoader.enqueue(request)
            return SgImageLoader.Disposable { disposable.dispose() }
        }
    }
}
