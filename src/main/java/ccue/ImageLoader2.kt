package ccue

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

/**
 * Loads and caches the CUE images through Glide; each callback is told whether the image loaded.
 */
object ImageLoader2 {

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, callback: ((Boolean) -> Unit)?) =
        into(Glide.with(view).load(url), view, callback)

    @JvmStatic
    fun loadGif(view: ImageView, url: String?, callback: ((Boolean) -> Unit)?) =
        into(Glide.with(view).asGif().load(url), view, callback)

    @JvmStatic
    fun loadImage(context: Context, url: String?, callback: (Drawable) -> Unit) {
        Glide.with(context).load(url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = callback(resource)
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    @JvmStatic
    @JvmOverloads
    fun load(view: ImageView, resId: Int, callback: ((Boolean) -> Unit)? = null) =
        into(Glide.with(view).load(resId), view, callback)

    @JvmStatic
    @JvmOverloads
    fun load(view: ImageView, url: String?, callback: ((Boolean) -> Unit)? = null) =
        into(Glide.with(view).load(url), view, callback)

    @JvmStatic
    @JvmOverloads
    fun load(view: ImageView, uri: Uri?, callback: ((Boolean) -> Unit)? = null) =
        into(Glide.with(view).load(uri), view, callback)

    /** Downloads the image into Glide's disk cache. */
    @JvmStatic
    fun cacheImage(context: Context, url: String, callback: (Boolean) -> Unit) {
        Glide.with(context).download(url).listener(listener(callback)).preload()
    }

    @JvmStatic
    fun clearMemoryCache(context: Context) = Glide.get(context).clearMemory()

    private fun <T> into(request: RequestBuilder<T>, view: ImageView, callback: ((Boolean) -> Unit)?) {
        (if (callback == null) request else request.listener(listener(callback))).into(view)
    }

    private fun <T> listener(callback: (Boolean) -> Unit) = object : RequestListener<T> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
            callback(false)
            return false
        }

        override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            callback(true)
            return false
        }
    }
}
