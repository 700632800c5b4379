/*
 * Lets a lifecycle owner observe parties-overview sub-navigation news, passing the caller's filter
 * and handler through unchanged and unwrapping each failure to its Throwable.
 */
package com.galrotro.parties.view

import androidx.lifecycle.LifecycleOwner
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.news.view.NewsObserver
import com.galrotro.parties.presentation.PartiesOverviewSubNavigationNews

/**
 * Callers that omit onFailure get a no-op, so failures are dropped.
 */
suspend fun NewsObserver<PartiesOverviewSubNavigationNews>.observeSubNavigationNews(
    owner: LifecycleOwner,
    filter: (news: PartiesOverviewSubNavigationNews) -> Boolean,
    onNews: suspend (news: PartiesOverviewSubNavigationNews) -> Unit,
    onFailure: suspend (failure: Throwable) -> Unit = { },
) = owner.observeNews(
    // The channel is named after the news class
    channelId =
        NewsChannelId(
            requireNotNull(PartiesOverviewSubNavigationNews::class.simpleName)
        ),
    filter = filter,
    onNews = onNews,
    onFailure = { onFailure(it.failure) }
)
