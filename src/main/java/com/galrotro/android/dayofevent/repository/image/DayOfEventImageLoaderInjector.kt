/*
 * Hands out the day-of-event SgImageLoader and the two image prefetchers: widgetImageCache returns
 * the widgets one and headerImageCache the header one.
 */
package com.galrotro.android.dayofevent.repository.image

import com.galrotro.android.dayofevent.repository.eventtickets.header.HeaderImagePrefetcher
import com.galrotro.android.dayofevent.repository.widgets.WidgetsImagePrefetcher
import com.galrotro.android.image.core.SgImageLoader

/** The day-of-event image loader and the prefetchers that fill its cache. */
interface DayOfEventImageLoaderInjector {
    fun dayOfEventSgImageLoader(): SgImageLoader

    fun widgetImageCache(): WidgetsImagePrefetcher

    fun headerImageCache(): HeaderImagePrefetcher
}
