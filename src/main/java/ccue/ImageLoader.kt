package ccue

import android.widget.ImageView

/**
 * Plain image loading for the trivia screens: an empty url leaves the view as it is.
 */
object ImageLoader {

    @JvmStatic
    fun load(view: ImageView, url: String) = ImageLoader2.load(view, url)

    @JvmStatic
    fun loadUriInto(view: ImageView, url: String?) {
        if (!url.isNullOrEmpty()) ImageLoader2.load(view, url)
    }
}
