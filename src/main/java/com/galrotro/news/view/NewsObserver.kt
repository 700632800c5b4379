package com.galrotro.news.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import arrow.core.orNull
import com.galrotro.api.model.packaging.failureOrNull
import com.galrotro.coroutines.core.ParallelComputationDispatcher
import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.news.core.failure.NewsObservationFailureDomain
import com.galrotro.news.core.repository.NewsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/**
 * News observation with some conventions applied
 *
 * - News are observed with an optional filter and ignored when not matched
 * - News observation does not start on paused state.
 */
interface NewsObserver<News : IdentifiedByNewsChannel> {

    suspend fun LifecycleOwner.observeNews(
        channelId: NewsChannelId,
        filter: (News) -> Boolean = { true },
        onNews: suspend (News) -> Unit,
        onFailure: suspend (NewsObservationFailureDomain) -> Unit,
    )

    class Impl<News : IdentifiedByNewsChannel> @Inject internal constructor(
        private val newsRepository: NewsRepository,
        private val parallelComputationDispatcher: ParallelComputationDispatcher,
    ) : NewsObserver<News> {

        // Collects until the calling coroutine is cancelled (the owner's lifecycleScope, or the
        // effect of a composable that leaves the composition).
        override suspend fun LifecycleOwner.observeNews(
            channelId: NewsChannelId,
            filter: (News) -> Boolean,
            onNews: suspend (News) -> Unit,
            onFailure: suspend (NewsObservationFailureDomain) -> Unit
        ) {

            // Failures reach onFailure before mapNotNull drops them, so they are reported but
            // never passed to filter or onNews.
            newsRepository
                .observeNews<News>(channelId)
                .onEach { result ->
                    result
                        .failureOrNull()
                        ?.let { failure ->
                            onFailure(failure)
                        }
                }
                .mapNotNull { it.orNull() }
                .filter(filter)
                .flowOn(parallelComputationDispatcher)
                .onEach(onNews)
                .flowWithLifecycle(lifecycle = lifecycle, minActiveState = Lifecycle.State.RESUMED)
                .collect()
        }
    }
}
