package com.galrotro.android.dayofevent.repository.widgets

import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2

/**
 * The widgets' image loader. The only images that widgets carry are Snapchat stickers, which
 * [SnapchatDiskCache] fetches when the user opens Snapchat, so nothing is fetched ahead here.
 */
class WidgetsImagePrefetcher(
    val imageLoader: SgImageLoader,
    val schedulerFactory: RxSchedulerFactory2,
)
