/*
 * prefetch turns the event's images into urls for each listed header type, drops nulls and
 * duplicates, and returns when none are left. It then works on the main scheduler, loading each
 * url into a throwaway ImageView of the screen's width and a 16:9 height, so that the image loader
 * fetches and caches it.
 */
package com.galrotro.android.dayofevent.repository.eventtickets.header

import android.content.Context
import android.widget.ImageView
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.rally.Images

/**
 * Loads an event's header images once at screen width, so that the image loader's cache holds
 * them when the tickets screen opens, offline too.
 */
class HeaderImagePrefetcher(
    private val context: Context,
    private val imageLoader: SgImageLoader,
    private val schedulerFactory: RxSchedulerFactory2,
) {
    private val types = listOf(
        HeaderImageType.Performer(),
        HeaderImageType.Primary,
        HeaderImageType.Secondary,
        HeaderImageType.Compact,
        HeaderImageType.FlattenedLayeredImage,
    )

    fun prefetch(images: Images) {
        // Performer() defaults to the performer photo. distinct keeps a url that two types share
        // from loading twice.
        val urls = types.mapNotNull { images.urlForType(context, it) }.distinct()
        if (urls.isEmpty()) return
        val width = context.resources.displayMetrics.widthPixels
        // With a 1080 px wide screen each view is laid out at 1080 by 607, because 1080 * 9 / 16 =
        // 607.5 is cut down by integer division.
        schedulerFactory.main().scheduleDirect {
            urls.forEach { url ->
                // An off-screen view of the header's size: the loader fetches and caches the image.
                val target = ImageView(context).apply { layout(0, 0, width, width * 9 / 16) }
                imageLoader.load(url).into(target)
            }
        }
    }
}
